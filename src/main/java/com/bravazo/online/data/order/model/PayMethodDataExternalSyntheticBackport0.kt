/*
 * Declares an empty class with no fields or behaviour.
 */
package com.bravazo.online.data.order.model

class PayMethodDataExternalSyntheticBackport0
