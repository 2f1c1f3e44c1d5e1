package com.hyphenate.chat;

/** Stand-in for the Hyphenate chat SDK: one text message between two users or to a group, with its string attributes. */
public class EMMessage {
    /** One-to-one or group chat. */
    public enum ChatType {
        Chat, GroupChat
    }

    private final String from;
    private final String to;
    private final String text;
    private final long msgTime;
    private ChatType chatType = ChatType.Chat;
    private final java.util.Map<String, String> attributes = new java.util.HashMap<String, String>();

    EMMessage(String from, String to, String text) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.msgTime = System.currentTimeMillis();
    }

    /** A text message from the signed-in user to a user (or, with GroupChat, a group). */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, content);
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    /** The attribute's value, or defaultValue when the message has none. */
    public String getStringAttribute(String attribute, String defaultValue) {
        String value = attributes.get(attribute);
        return value == null ? defaultValue : value;
    }
}
