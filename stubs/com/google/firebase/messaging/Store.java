/* Stand-in for the messaging token store: keeps the token made on this machine. */
package com.google.firebase.messaging;

public class Store {
    /** The token; null until one is made. */
    public String token;
}
