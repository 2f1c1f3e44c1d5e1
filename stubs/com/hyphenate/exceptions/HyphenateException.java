package com.hyphenate.exceptions;

/** Stand-in for the Hyphenate chat SDK: a failed call. */
public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
