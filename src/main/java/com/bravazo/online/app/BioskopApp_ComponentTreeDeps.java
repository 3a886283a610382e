/*
 * An empty final class with no members, state or behavior of its own.
 */
package com.bravazo.online.app;

public final class BioskopApp_ComponentTreeDeps {}
