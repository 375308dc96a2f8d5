/*
 * Holds one mutable static base address that any code may reassign.
 */
package com.talrizo.velratec.velratec.Network;

public class Urls {
    public static  String ENDPOINT="https://backend.example/";

}
