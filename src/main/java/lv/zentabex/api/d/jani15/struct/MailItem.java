/*
 * Extends a card with mail data: id, seen flag, sender, text, recipients and recipient count. Each
 * JSON constructor first runs CardItem's init with the card-level check turned off, then switches
 * the type code to 248 and runs its own init on the same object, so one JSON object fills both
 * card and mail fields. toJSON starts from CardItem's output and adds the mail keys. The class
 * declares its own noCheck, which hides the inherited one, and the constructors set the inherited
 * copy so the card pass never rejects the mail code.
 */
package lv.zentabex.api.d.jani15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailItem extends CardItem {

    public boolean noCheck = false;

    public MailItem(){
        _T = 248;
        _CL = "D\\Jani15__MailItem";
    }

    public MailItem(JSONObject jsonObject, boolean noCheck) throws Exception {
        // The implicit CardItem constructor has already set the type code to 245, so without this
        // flag the card pass would compare an incoming 248 against 245 and throw.
        super.noCheck = true;
        // super.init invokes CardItem's version, not the override below, so only cid and the card
        // strings are read here.
        super.init(jsonObject);
        // The code is set after the card pass so that this class's init and toJSON see 248.
        _T = 248;
        _CL = "D\\Jani15__MailItem";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public MailItem(JSONObject jsonObject) throws Exception {
        super.noCheck = true;
        super.init(jsonObject);
        _T = 248;
        _CL = "D\\Jani15__MailItem";
        init(jsonObject);
    }

    /**
     * Returns null unless "_t" is exactly 248.
     */
    public static MailItem cast(JSONObject jsonObject) throws Exception {
        MailItem rv = null;
        if (jsonObject != null && jsonObject.has("_t")){
            switch(jsonObject.optInt("_t")){
                case 248: 
                    rv = new MailItem(jsonObject);
                    break;
            }
        }
        return rv;
    }

    /**
     *Mail id
     */
    public Integer id;
    /**
     *True if seen
     */
    public Boolean seen;
    /**
     *User who sent mail
     */
    public User sender;
    /**
     *Mail text
     */
    public String text;
    /**
     *List of receiving users
     */
    public List<User> to = new ArrayList<User>();
    /**
     *Number of receiving users
     */
    public Integer totalTo;

    @Override
    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null)return;
        
        // Uses this class's own noCheck together with the code 248.
        if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        id = jsonObject.optInt("id");
        // A missing or JSON-null "seen" leaves seen null instead of false.
        seen = jsonObject.isNull("seen") ? null : jsonObject.optBoolean("seen");
        // sender stays null when the key is absent or JSON null; otherwise it holds whatever
        // User.cast returns.
        if(jsonObject.has("sender") && !jsonObject.isNull("sender"))sender = User.cast(jsonObject.optJSONObject("sender"));
        if(jsonObject.has("text") && !jsonObject.isNull("text"))text = jsonObject.optString("text",null);
        if(jsonObject.has("to") && !jsonObject.isNull("to")){
            JSONArray array = jsonObject.optJSONArray("to");
            for(int i=0;i<array.length();i++){
                to.add(User.cast(array.optJSONObject(i)));
            }
        }
        // totalTo falls back to 0 and is read independently of how many users "to" contains.
        totalTo = jsonObject.optInt("totalTo");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        // CardItem.toJSON already writes "_t" from the shared type field along with the card keys,
        // so the result starts with the card data and the code 248.
        JSONObject rv = super.toJSON();
        rv.put("_t", _T);
        rv.put("id", id);
        rv.put("seen", seen);
        // Putting a null sender removes the key, so a mail without a sender has no "sender" entry.
        if(sender == null)rv.put("sender",sender);
        else rv.put("sender", sender.toJSON());
        rv.put("text", text);
        JSONArray array = new JSONArray();
        for(User item:to){
            array.put(item.toJSON());
        }
        rv.put("to",array);
        rv.put("totalTo", totalTo);
        return rv;
    }
}
