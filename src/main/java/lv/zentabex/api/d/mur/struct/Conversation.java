/*
 * Maps one conversation record between an org.json JSONObject and typed public fields, checking
 * the "_t" type code against 4948. Each constructor sets _T and _CL before it calls init, because
 * init compares the source against _T. cast is the lenient entry: it returns null instead of
 * throwing when "_t" is absent or different. Nested objects go through Image.cast, User.cast and
 * the strict Message constructor, and toJSON rebuilds the same keys on top of ApiStruct.toJSON.
 */
package lv.zentabex.api.d.mur.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

// _t = 4948
public class Conversation extends ApiStruct {
    // optional, default: false
    public boolean noCheck = false;

    public Conversation() {
        _T = 4948;
        _CL = "D\\Mur__Conversation";
    }

    /**
     * noCheck is assigned before init runs, so passing true lets a source that carries another
     * "_t" value be read without the exception.
     */
    public Conversation(JSONObject src, boolean noCheck) throws Exception {
        _T = 4948;
        _CL = "D\\Mur__Conversation";
        this.noCheck = noCheck;
        init(src);
    }

    public Conversation(JSONObject src) throws Exception {
        _T = 4948;
        _CL = "D\\Mur__Conversation";
        init(src);
    }

    public static Conversation cast(JSONObject src) throws Exception {
        if(src==null || !src.has("_t")) return null;
        final int type = src.optInt("_t");
        if(type!=4948) return null;
        return new Conversation(src);
    }

    /**
     * Missing int keys become 0 through optInt, so id and messageCount are not null after init
     * with a non-null source. Strings and nested objects keep their earlier value when the key is
     * absent or JSON null.
     */
    public void init(JSONObject src) throws Exception {
        if(src==null) return;
        if(!this.noCheck && src.has("_t")) {
            if(src.optInt("_t")!=this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        if(src.has("customImage") && !src.isNull("customImage")) this.customImage = Image.cast(src.optJSONObject("customImage"));
        this.id = src.optInt("id");
        if(src.has("lastMessage") && !src.isNull("lastMessage")) this.lastMessage = new Message(src.optJSONObject("lastMessage"));
        this.messageCount = src.optInt("messageCount");
        if(src.has("rtKey") && !src.isNull("rtKey")) this.rtKey = src.optString("rtKey", null);
        this.unread = src.isNull("unread") ? null : src.optBoolean("unread");
        if(src.has("user") && !src.isNull("user")) this.user = User.cast(src.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", this._T);
        // A null field is handed to put as null, which in org.json removes the key, so unset
        // fields drop out of the output instead of appearing as JSON null.
        if(this.customImage==null) root.put("customImage", this.customImage); else root.put("customImage", this.customImage.toJSON());
        root.put("id", this.id);
        if(this.lastMessage==null) root.put("lastMessage", this.lastMessage); else root.put("lastMessage", this.lastMessage.toJSON());
        root.put("messageCount", this.messageCount);
        root.put("rtKey", this.rtKey);
        root.put("unread", this.unread);
        if(this.user==null) root.put("user", this.user); else root.put("user", this.user.toJSON());
        return root;
    }

    public Image customImage;
    public Integer id;
    public Message lastMessage;
    public Integer messageCount;
    public String rtKey;
    public Boolean unread;
    public User user;
}
