package com.talrizo.velratec.velratec.Models;

import java.io.Serializable;

/**
 * One entry of the video_report answer. ComplainActivity only needs the call to succeed, so it
 * reads no member.
 */
public class ComplainResponse implements Serializable {
}
