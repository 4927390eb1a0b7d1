/*
 * Names the six window modes a call screen can be in: a call, a wait or a match, each in voice or
 * video.
 */
package cn.yb.main.callUser.util;

public enum TxCallWindowType {
    VOICECALL,
    VIDEOCALL,
    VOICEWAIT,
    VIDEOWAIT,
    VIDEOMATCH,
    VOICEMATCH
}
