/*
 * Plain data holder that the list screen's FirebaseRecyclerAdapter fills from each saved entry.
 * The no-argument constructor and the getter/setter pairs are what the database mapper uses to
 * build it; the seven fields mirror the children that Submit_task_input writes, apart from uid.
 */
package rendaren.englishspeaking.submit_task;

public class Submit_task_string {

    private String Level;
    private String Tasks;
    private String Date;
    private String Status;
    private String UserName;
    private String UserEmail;
    private String userImage;

    public Submit_task_string(){

    }


    /**
     * Takes email before name, unlike the field order, so callers must pass the two in this order.
     */
    public Submit_task_string(String level, String tasks, String date, String status, String userEmail, String userName, String userImage) {
        Level = level;
        Tasks = tasks;
        Date = date;
        Status = status;
        UserName = userName;
        UserEmail = userEmail;
        this.userImage = userImage;


    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getTasks() {
        return Tasks;
    }

    public void setTasks(String tasks) {
        Tasks = tasks;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }
}
