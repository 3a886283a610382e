/*
 * Declares an empty interface with no members to implement.
 */
package com.bravazo.online.data.repository

interface Repository
