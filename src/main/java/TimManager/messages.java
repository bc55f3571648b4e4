/*
 * Pairs a message text with an integer id, both set by the constructor.
 */
package TimManager;

public class messages {
    public String message;
    public int id;
    public messages(String imessage,int iid){
        this.message = imessage;
        this.id = iid;
    }
}
