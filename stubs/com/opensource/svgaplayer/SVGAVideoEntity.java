/*
 * Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer-Android, not served).
 * Our own stand-in written for this project: the parsed animation that SVGAParser hands to
 * ParseCompletion.onComplete. This stand-in parses nothing, so it holds no frames.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
