/*
 * Enum with two constants, FitToParent and NoBlank, and no fields or methods.
 */
package com.bralerex.photo.nineapps;

public enum ScaleType {
    FitToParent, NoBlank
}
