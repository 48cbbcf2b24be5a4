package lv.zentabex.api.d.pudele20.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vote response with type code 4908: an optional conversation, match and ok flags, the users list
 * and votedSex.
 */
public class VoteRe extends ApiStruct {
    public boolean noCheck = false;

    public VoteRe(JSONObject source, boolean noCheck) throws Exception {
        this._T = 4908;
        this._CL = "D\\Pudele20__VoteRe";
        this.noCheck = noCheck;

        init(source);
    }

    public VoteRe(JSONObject source) throws Exception {
        this._T = 4908;
        this._CL = "D\\Pudele20__VoteRe";

        init(source);
    }

    public VoteRe() {
        this._T = 4908;
        this._CL = "D\\Pudele20__VoteRe";
    }

    public static VoteRe cast(JSONObject value) throws Exception {
        if (value == null) return null;
        if (!value.has("_t")) return null;

        int recivedCode = value.optInt("_t");
        if (recivedCode != 4908) return null;

        return new VoteRe(value);
    }

    public void init(JSONObject source) throws Exception {
        if (source == null) return;

        if (!this.noCheck) {
            if (source.has("_t") && (source.optInt("_t") != this._T)) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // Replaced only when present and not null. Otherwise the earlier value stays.
        if (source.has("conversation") && !source.isNull("conversation")) {
            this.conversation = new Conversation(source.optJSONObject("conversation"));
        }

        // match and ok stay null when absent or JSON null. Other non-boolean values become false.
        this.match = source.isNull("match") ? null : source.optBoolean("match");

        this.ok = source.isNull("ok") ? null : source.optBoolean("ok");
        // Appended without clearing. A non-object entry becomes a User with no fields set.
        if (source.has("users") && !source.isNull("users")) {
            JSONArray data = source.optJSONArray("users");
            for (int i = 0; i < data.length(); i++) {
                users.add(new User(data.optJSONObject(i)));
            }
        }

        // optInt yields 0 when votedSex is missing, so it is never null after init.
        this.votedSex = source.optInt("votedSex");

    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // A null conversation drops the key from the output, since org.json removes keys put with
        // null.
        if (this.conversation == null) {
            result.put("conversation", this.conversation);
        } else {
            result.put("conversation", this.conversation.toJSON());
        }
        result.put("match", this.match);
        result.put("ok", this.ok);
        // users is always written, as an empty array if none were parsed.
        JSONArray jsonArray_users = new JSONArray();
        for (User items : this.users) {
            jsonArray_users.put(items.toJSON());
        }
        result.put("users", jsonArray_users);
        result.put("votedSex", this.votedSex);

        return result;
    }

    @Nullable
    public Conversation conversation;

    public Boolean match;
    public Boolean ok;
    public List<User> users = new ArrayList<>();

    public Integer votedSex;
}
