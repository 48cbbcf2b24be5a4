/*
 * Parses and serializes the payment box reply, type code 5616, which PaymentBox._re builds from
 * its response. Constructors set _T and then call init. init checks "_t" unless noCheck is set,
 * then reads each key separately, so a missing key only leaves its field at its default. cast
 * builds an instance only for objects tagged 5616. toJSON writes every field back, always emitting
 * banklinks as an object and ccs, co and so as arrays. init adds to the collections without
 * clearing them, so a second call appends.
 */
package lv.zentabex.api.okeanija.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentBoxRe extends ApiStruct
{
    /**
     * Set by the two-argument constructor before init, turning off the "_t" mismatch exception.
     */
    public boolean noCheck = false;
    /**
     * init reads this with optInt, so a missing or non-numeric "apiTrId" becomes 0, not null.
     */
    public Integer apiTrId;
    /**
     * Filled from either a JSON object (same keys) or a JSON array (index keys), but toJSON always
     * writes it back as an object.
     */
    public Map<String, String> banklinks = new HashMap<String, String>();
    public String callback;
    /**
     * init stores null when the key is missing or JSON null; otherwise optBoolean gives true only
     * for true or "true", else false.
     */
    public Boolean canPayBanklink;
    /**
     * Same rule as canPayBanklink: null when missing or null, else optBoolean's value.
     */
    public Boolean canPayCard;
    public String caption;
    public List<String> ccs = new ArrayList<String>();
    public List<String> co = new ArrayList<String>();
    public String credits;
    public String icon;
    public String name;
    public String node;
    public String short_caption;
    public String short_credit;
    public List<String> so = new ArrayList<String>();
    public String status;
    /**
     * Read with optInt like apiTrId, so it is 0 rather than null when "uid" is missing.
     */
    public Integer uid;

    public PaymentBoxRe()
    {
        _T = 5616;
        _CL =  "Okeanija__PaymentBoxRe";
    }

    public PaymentBoxRe(JSONObject json, boolean _noCheck) throws Exception
    {
        _T = 5616;
        _CL =  "Okeanija__PaymentBoxRe";
        noCheck = _noCheck;
        init(json);
    }

    public PaymentBoxRe(JSONObject json) throws Exception
    {
        _T = 5616;
        _CL =  "Okeanija__PaymentBoxRe";
        init(json);
    }
    /**
     * Returns null for a null object, a missing "_t", or any "_t" other than 5616 (a non-numeric
     * "_t" reads as 0).
     */
    public static PaymentBoxRe cast(JSONObject json) throws Exception
    {
        if(json == null || !json.has("_t"))
            return null;

        if(json.optInt("_t")!= 5616)
            return  null;

        return new PaymentBoxRe(json);
    }

    public void init(JSONObject json) throws Exception
    {
        // A null argument leaves all fields as they are.
        if(json == null) return;

        //checking "_t" field
        if(!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            // Only a present, different "_t" throws; an object without "_t" is parsed without
            // complaint.
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        //Integer
        apiTrId = json.optInt("apiTrId");

        //map
        if(json.has("banklinks") && !json.isNull("banklinks")) {
            Object tempObj = json.opt("banklinks");
            if(tempObj instanceof JSONObject)
            {
                // Copies each key with its value as a string; a JSON null value is stored as a
                // null entry.
                JSONObject j_banklinks = (JSONObject)tempObj;
                Iterator<?> keys = j_banklinks.keys();
                while(keys.hasNext()) {
                    // keys() yields String names, so this cast holds.
                    String key = (String)keys.next();
                    banklinks.put(key, j_banklinks.optString(key,null));
                }
            }
            else if(tempObj instanceof JSONArray)
            {
                // An array is accepted too, and its items are keyed by index.
                JSONArray j_banklinks = (JSONArray)tempObj;
                for (int i = 0;i < j_banklinks.length(); i++) {
                    // Example: ["x","y"] becomes {"0":"x","1":"y"}, which toJSON later writes as
                    // an object with those keys.
                    banklinks.put(String .valueOf(i), j_banklinks.optString(i,null));
                }
            }
        }

        //String
        if(json.has("callback") && !json.isNull("callback")) {
            // Like the other string fields here, assigned only when present and not null, so
            // otherwise the prior value stays.
            callback = json.optString("callback",null);
        }

        //Boolean
        canPayBanklink = (json.isNull("canPayBanklink") ? null : json.optBoolean("canPayBanklink"));

        //Boolean
        canPayCard = (json.isNull("canPayCard") ? null : json.optBoolean("canPayCard"));

        //String
        if(json.has("caption") && !json.isNull("caption")) {
            caption = json.optString("caption",null);
        }

        //array
        if(json.has("ccs") && !json.isNull("ccs")) {
            // ccs, co and so are appended in array order, and JSON null items become null entries.
            JSONArray a_ccs = json.optJSONArray("ccs");
            for (int i = 0;i < a_ccs.length(); i++) {
                ccs.add(a_ccs.optString(i,null));
            }
        }

        //array
        if(json.has("co") && !json.isNull("co")) {
            // Appended to co after any entries already in it.
            JSONArray a_co = json.optJSONArray("co");
            for (int i = 0;i < a_co.length(); i++) {
                co.add(a_co.optString(i,null));
            }
        }

        //String
        if(json.has("credits") && !json.isNull("credits")) {
            credits = json.optString("credits",null);
        }

        //String
        if(json.has("icon") && !json.isNull("icon")) {
            icon = json.optString("icon",null);
        }

        //String
        if(json.has("name") && !json.isNull("name")) {
            name = json.optString("name",null);
        }

        //String
        if(json.has("node") && !json.isNull("node")) {
            node = json.optString("node",null);
        }

        //String
        if(json.has("short_caption") && !json.isNull("short_caption")) {
            short_caption = json.optString("short_caption",null);
        }

        //String
        if(json.has("short_credit") && !json.isNull("short_credit")) {
            short_credit = json.optString("short_credit",null);
        }

        //array
        if(json.has("so") && !json.isNull("so")) {
            // Appended to any entries already in so.
            JSONArray a_so = json.optJSONArray("so");
            for (int i = 0;i < a_so.length(); i++) {
                so.add(a_so.optString(i,null));
            }
        }

        //String
        if(json.has("status") && !json.isNull("status")) {
            // A missing or null "status" leaves status unchanged.
            status = json.optString("status",null);
        }

        //Integer
        uid = json.optInt("uid");


    }

    @Override
    public JSONObject toJSON()  throws JSONException  {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // A null apiTrId, possible only when init never ran, is dropped by org.json put, as are
        // the other null fields below.
        json.put("apiTrId",apiTrId);
        //map
        JSONObject m_banklinks = new JSONObject();
        // Iteration follows HashMap order, so key order in the output is not fixed.
        for(Map.Entry<String, String> entry: banklinks.entrySet()) {
            m_banklinks.put(entry.getKey(),entry.getValue());
        }
        // Written even when empty, as {}.
        json.put("banklinks",m_banklinks);
        json.put("callback",callback);
        // Null Boolean fields are removed from the output, so a null read by init round-trips as a
        // missing key.
        json.put("canPayBanklink",canPayBanklink);
        json.put("canPayCard",canPayCard);
        json.put("caption",caption);
        //list
        JSONArray a_ccs = new JSONArray();
        // Each list is written in its stored order and always present, as [] when empty.
        for (int i = 0; i < ccs.size(); i++) {
            a_ccs.put(ccs.get(i));
        }
        json.put("ccs", a_ccs);
        //list
        JSONArray a_co = new JSONArray();
        for (int i = 0; i < co.size(); i++) {
            a_co.put(co.get(i));
        }
        json.put("co", a_co);
        json.put("credits",credits);
        json.put("icon",icon);
        json.put("name",name);
        json.put("node",node);
        json.put("short_caption",short_caption);
        json.put("short_credit",short_credit);
        //list
        JSONArray a_so = new JSONArray();
        for (int i = 0; i < so.size(); i++) {
            a_so.put(so.get(i));
        }
        json.put("so", a_so);
        json.put("status",status);
        json.put("uid",uid);
        // The result holds the base JSON, "_t", and every non-null field, with collections always
        // present.
        return json;
    }
}
