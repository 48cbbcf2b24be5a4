package lv.zentabex.api.d.zvaigznaji.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class VoteRe extends ApiStruct {
    //region Fields
    public Integer achievement;
    public String achievementText;
    public Boolean ban;
    public Boolean done;
    public Integer doneMilestone;
    public GetTicketCountRe ticketStatus;
    public Integer typeStatus;
    //endregion
    public boolean noCheck = false;
    //region Constructors
    {
        _T = 653;
        _CL = "D\\Zvaigznaji__VoteRe";
    }


    /**
      Nepieciešams, lai izveidotu tukšu objektu.
      @api
    */
    public VoteRe() {
        super();
    }

    /**
     *
     * @param json objekta dati
     * @param noCheck nepārbaudīt tipu
     * @throws Exception String
     */
    public VoteRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        // Must be set before init runs, because init reads noCheck to decide whether to check the
        // type code.
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @param json objekta dati
     * @throws Exception String
     * @api
     */
    public VoteRe(JSONObject json) throws Exception {
        super();
        init(json);
    }
    //endregion

    /**
     * Lietot, ja nav pārliecības, vai {@link JSONObject} ir pareizais tips!
     * @param json objekts {@link JSONObject}
     * @return <b>VoteRe</b> vai <b>null</b>, ja iepriekš minētā objekta tipa kods neatbilst šīs klases tipa kodam
     * @api
     */
    public static VoteRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            // This literal must stay equal to the _T set above, or cast and the check in init
            // disagree.
            if (json.optInt("_t") != 653) {
                return null;
            }
            return new VoteRe(json);
        }
        // Data without a "_t" key gives null here even when other fields are present; the
        // constructors accept such data.
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        // Data without "_t" passes; only a present code that differs from _T throws.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // optInt yields 0 for a missing or non-numeric value, so achievement, doneMilestone and
        // typeStatus are never null once an object is parsed.
        achievement = json.optInt("achievement");
        if (json.has("achievementText") && !json.isNull("achievementText")) {
            achievementText = json.optString("achievementText", null);
        }
        // isNull is also true for a missing key, so an absent flag stays null rather than becoming
        // false.
        ban = json.isNull("ban") ? null : json.optBoolean("ban");
        done = json.isNull("done") ? null : json.optBoolean("done");
        doneMilestone = json.optInt("doneMilestone");
        if (json.has("ticketStatus") && !json.isNull("ticketStatus")) {
            ticketStatus = new GetTicketCountRe(json.optJSONObject("ticketStatus"));
        }
        typeStatus = json.optInt("typeStatus");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("achievement", achievement);
        // org.json removes a key whose value is null, so unset fields are left out of the output.
        json.put("achievementText", achievementText);
        json.put("ban", ban);
        json.put("done", done);
        json.put("doneMilestone", doneMilestone);
        if (ticketStatus == null)  json.put("ticketStatus", ticketStatus);
        else json.put("ticketStatus", ticketStatus.toJSON());
        json.put("typeStatus", typeStatus);
        return json;
    }
}
