/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.talrizo.velratec.velratec.Fcm;

public class MyFirebaseInstanceIDService {
}
