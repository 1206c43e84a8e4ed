/* Stand-in for Vungle's Orientation (outside SDK, no registry serves it). */
package com.vungle.publisher;

public enum Orientation {
    matchVideo
}
