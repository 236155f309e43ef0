/*
 * Empty final class with no fields or methods, holding no state or behavior.
 */
package com.ms.dorbero;

public final class ModuleResources {
}
