/*
 * Holds a set of counters and flags read from JSON and can write them back. The constructors set
 * _T and _CL, then run init, which checks "_t" unless noCheck is set and copies every field. cast
 * is the entry point that returns null for a null object, a missing "_t", or any "_t" other than
 * 4228. toJSON emits the same keys in the same order as init reads them.
 */
package lv.zentabex.api.d.cukurins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct{
    public Integer badgeNew;
    public Boolean closed;
    public Integer closedTime;
    public Integer inboxCount;
    public Boolean isPaid;
    public Boolean isPopular;
    public String megaAudience;
    public Integer megaCounter;
    public Boolean megaPaid;
    public Boolean megaSending;
    public Integer outboxCount;
    public Integer totalVotes;
    public Boolean unsubscribed;
    public Integer votes;
    /**
     * Skips the "_t" comparison in init. Only the two-argument constructor sets it, and it does so
     * before calling init so that the flag takes effect.
     */
    public boolean noCheck = false;

    public Counters() {
        this._T = 4228;
        this._CL = "D\\Cukurins__Counters";
    }

    public Counters(JSONObject jsonObject, boolean noCheck) throws Exception {
        this._T = 4228;
        this._CL = "D\\Cukurins__Counters";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Counters(JSONObject jsonObject) throws Exception {
        this._T = 4228;
        this._CL = "D\\Cukurins__Counters";
        init(jsonObject);
    }

    public static Counters cast(JSONObject jsonObject) throws Exception {
        return (jsonObject != null && jsonObject.has("_t"))?(jsonObject.optInt("_t") != 4228)?null: new Counters(jsonObject): null;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        // The check throws only when "_t" is present and differs from _T; an object without "_t"
        // is accepted.
        if (!noCheck && jsonObject.has("_t")&&_T != jsonObject.optInt("_t"))throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // Integer fields use optInt, so a missing key becomes 0 rather than null. For example, a
        // reply without "votes" leaves votes at 0, and toJSON then writes 0.
        badgeNew = jsonObject.optInt("badgeNew");
        // Boolean fields become null when the key is missing or JSON null, so callers must check
        // for null before unboxing them.
        closed = jsonObject.isNull("closed")?null:jsonObject.optBoolean("closed");
        closedTime = jsonObject.optInt("closedTime");
        inboxCount = jsonObject.optInt("inboxCount");
        isPaid = jsonObject.isNull("isPaid")?null:jsonObject.optBoolean("isPaid");
        isPopular = jsonObject.isNull("isPopular")?null:jsonObject.optBoolean("isPopular");
       // megaAudience is assigned only when present and non-null. Otherwise it keeps its previous
       // value, which is null on a new object.
       if(jsonObject.has("megaAudience") && !jsonObject.isNull("megaAudience")) megaAudience = jsonObject.optString("megaAudience", null);
        megaCounter = jsonObject.optInt("megaCounter");
        megaPaid = jsonObject.isNull("megaPaid")?null:jsonObject.optBoolean("megaPaid");
        megaSending = jsonObject.isNull("megaSending")?null:jsonObject.optBoolean("megaSending");
        outboxCount = jsonObject.optInt("outboxCount");
        totalVotes = jsonObject.optInt("totalVotes");
        unsubscribed = jsonObject.isNull("unsubscribed")?null:jsonObject.optBoolean("unsubscribed");
        votes = jsonObject.optInt("votes");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        res.put("badgeNew", badgeNew);
        // Null Booleans and a null megaAudience are dropped from the output, because put removes
        // the key when given null.
        res.put("closed", closed);
        res.put("closedTime", closedTime);
        res.put("inboxCount", inboxCount);
        res.put("isPaid", isPaid);
        res.put("isPopular", isPopular);
        res.put("megaAudience", megaAudience);
        res.put("megaCounter", megaCounter);
        res.put("megaPaid", megaPaid);
        res.put("megaSending", megaSending);
        res.put("outboxCount", outboxCount);
        res.put("totalVotes", totalVotes);
        res.put("unsubscribed", unsubscribed);
        res.put("votes", votes);
        return res;
    }
}
