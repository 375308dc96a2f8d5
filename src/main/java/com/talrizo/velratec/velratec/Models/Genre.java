package com.talrizo.velratec.velratec.Models;

import java.io.Serializable;

/**
 * A genre. MainFragment keeps a list of them that no call fills, so it reads no member.
 */
public class Genre implements Serializable {
}
