package com.onesignal;

/** An unchecked runtime exception */
public final class MessageException extends RuntimeException {
    /**
     * The message is passed unchanged to RuntimeException and comes back from getMessage.
     */
    public MessageException(String message) {
        super(message);
    }
}
