/*
 * Represents a team read from JSON: flags, id, image strings, invitation state, a member count, a
 * list of TeamMember entries, a title and trackerEmail and trackerPw strings. Constructors set
 * type number 2156 and an empty members list. init reads each key, and toJSON writes them back
 * with "_t", serializing each member through its own toJSON. Invitations builds its list from
 * these.
 */
package lv.zentabex.api.d.orientesanas.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Team extends ApiStruct {

    public Boolean canEdit;
    public String error;
    public Boolean exists;
    public Boolean hasTracker;
    public Integer id;
    public String imageGM;
    public String imageMiddle;
    public Boolean invitationPending;
    /**
     * Stays null unless "invitationPhone" is present and non-null.
     */
    @Nullable public String invitationPhone;
    public Integer memberCount;
    public List<TeamMember> members;
    public String title;
    public String trackerEmail;
    public String trackerPw;

    public Team() {
        _T = 2156;
        _CL = "D\\Orientesanas__Team";
        members = new ArrayList<>();
    }

    public Team(JSONObject JSON, boolean noCheck) throws Exception {
        _T = 2156;
        _CL = "D\\Orientesanas__Team";
        members = new ArrayList<>();

        // noCheck must be stored before init, which reads it.
        this.noCheck = noCheck;
        init(JSON);
    }

    public Team(JSONObject JSON) throws Exception {
        _T = 2156;
        _CL = "D\\Orientesanas__Team";
        members = new ArrayList<>();

        init(JSON);
    }

    public static Team cast(JSONObject JSON) throws Exception {
        Team x = null;

        // Returns a Team only for JSON whose "_t" is 2156. Null input, a missing "_t" or a
        // different number gives null.
        if (JSON != null && JSON.has("_t")) {
            if (JSON.optInt("_t") != 2156) {
                return null;
            } else {
                x = new Team(JSON);
            }
        }

        return x;
    }

    public boolean noCheck;

    public void init(JSONObject JSON) throws Exception {
        if (JSON == null) {
            return;
        }


        // Throws for a mismatched "_t" unless noCheck is set. JSON without "_t" passes.
        if (!noCheck && JSON.has("_t") && JSON.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // isNull covers absent keys too, so each Boolean here is null when its key is missing.
        this.canEdit = JSON.isNull("canEdit") ? null : JSON.optBoolean("canEdit");

        // String fields change only when their key is present and non-null. A repeated init keeps
        // older strings.
        if (JSON.has("error") && !JSON.isNull("error")) {
            this.error = JSON.optString("error", null);
        }

        this.exists = JSON.isNull("exists") ? null : JSON.optBoolean("exists");

        this.hasTracker = JSON.isNull("hasTracker") ? null : JSON.optBoolean("hasTracker");

        // id and memberCount go through optInt, so absent keys give 0 rather than null.
        this.id = JSON.optInt("id");

        if (JSON.has("imageGM") && !JSON.isNull("imageGM")) {
            this.imageGM = JSON.optString("imageGM", null);
        }

        if (JSON.has("imageMiddle") && !JSON.isNull("imageMiddle")) {
            this.imageMiddle = JSON.optString("imageMiddle", null);
        }

        this.invitationPending = JSON.isNull("invitationPending") ? null : JSON.optBoolean("invitationPending");

        if (JSON.has("invitationPhone") && !JSON.isNull("invitationPhone")) {
            this.invitationPhone = JSON.optString("invitationPhone", null);
        }

        // memberCount is read on its own and is not checked against members. JSON with memberCount
        // 3 and two members keeps both values as given.
        this.memberCount = JSON.optInt("memberCount");

        if (JSON.has("members") && !JSON.isNull("members")) {
            JSONArray temp = JSON.optJSONArray("members");
            for (int i = 0; i < temp.length(); i++) {
                // Members are appended and parsed with the default type check, whatever this
                // object's noCheck is. A non-object element yields an empty TeamMember.
                this.members.add(new TeamMember(temp.optJSONObject(i)));
            }
        }

        if (JSON.has("title") && !JSON.isNull("title")) {
            this.title = JSON.optString("title", null);
        }

        if (JSON.has("trackerEmail") && !JSON.isNull("trackerEmail")) {
            this.trackerEmail = JSON.optString("trackerEmail", null);
        }

        if (JSON.has("trackerPw") && !JSON.isNull("trackerPw")) {
            this.trackerPw = JSON.optString("trackerPw", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);

        ret.put("canEdit", this.canEdit);

        ret.put("error", this.error);

        ret.put("exists", this.exists);

        ret.put("hasTracker", this.hasTracker);

        ret.put("id", this.id);

        ret.put("imageGM", this.imageGM);

        ret.put("imageMiddle", this.imageMiddle);

        ret.put("invitationPending", this.invitationPending);

        ret.put("invitationPhone", this.invitationPhone);

        ret.put("memberCount", this.memberCount);

        // members is always emitted, as [] when empty. Null fields such as error or title are left
        // out, because JSONObject.put removes a key given null.
        JSONArray members = new JSONArray();
        for (TeamMember in : this.members) {
            members.put(in.toJSON());
        }
        ret.put("members", members);

        ret.put("title", this.title);

        ret.put("trackerEmail", this.trackerEmail);

        ret.put("trackerPw", this.trackerPw);

        return ret;
    }


}
