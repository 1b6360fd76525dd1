/*
 * Four kinds of message content: text, image, video and error.
 */
package app.moment.ui;

public enum MessageType {
    TEXT,
    IMAGE,
    VIDEO,
    ERROR
}
