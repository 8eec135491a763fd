/*
 * Holds one message-board post as plain string fields: the post text, the poster's name line,
 * their email line, a date, an admin reply, and two image URLs. The public no-argument constructor
 * and matching getter and setter pairs let Firebase Realtime Database build an instance from a
 * stored child by property name, as A_open_message's adapter does.
 */
package rendaren.englishspeaking;

public class A_message_string {

    /**
     * userMessage carries the poster's email line and nameMessage the "posted by" line, both as
     * A_open_message builds them, not the post text itself.
     */
    private String openMessage, userMessage, dateMessage, adminMessage, nameMessage;
    private String adminImage, userImage;

    /**
     * Used when the database maps a snapshot to this class.
     */
    public A_message_string() {
    }

    /**
     * The parameter order differs from the field order: the admin message and image come second
     * and third, and the user message fifth, so positional callers must follow this list.
     */
    public A_message_string(String openMessage, String adminMessage, String adminImage, String dateMessage, String userMessage,
                            String nameMessage, String userImage) {

        this.openMessage = openMessage;
        this.userMessage = userMessage;
        this.dateMessage = dateMessage;
        this.adminMessage = adminMessage;
        this.nameMessage = nameMessage;
        this.adminImage = adminImage;
        this.userImage = userImage;
    }

    public String getOpenMessage() {
        return openMessage;
    }

    public void setOpenMessage(String openMessage) {
        this.openMessage = openMessage;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public String getDateMessage() {
        return dateMessage;
    }

    public void setDateMessage(String dateMessage) {
        this.dateMessage = dateMessage;
    }

    public String getAdminMessage() {
        return adminMessage;
    }

    public void setAdminMessage(String adminMessage) {
        this.adminMessage = adminMessage;
    }
    public String getNameMessage() {
        return nameMessage;
    }

    public void setNameMessage(String nameMessage) {
        this.nameMessage = nameMessage;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getAdminImage() {
        return adminImage;
    }

    public void setAdminImage(String adminImage) {
        this.adminImage = adminImage;
    }
}
