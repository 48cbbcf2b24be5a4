package lv.zentabex.api.d.gads2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Three nullable flags where null means the key was missing or was JSON null.
 */
public class Counters extends ApiStruct {
    /**
     * Do not check for errors on init
     */
    public boolean noCheck = false;
    /**
     * User has paid
     */
    public Boolean paid;
    /**
     * User is subscribed
     */
    public Boolean subscribed;
    /**
     * User has shared the video
     */
    public Boolean videoShared;

    /**
     * Constructor with type and class set
     */
    public Counters() {
        this._T = 4835;
        this._CL = "D\\Gads2019__Counters";
    }

    /**
     * Constructor with json object and error skipping
     *
     * @param obj
     * @param flag
     * @throws Exception
     */
    public Counters(JSONObject obj, boolean flag) throws Exception {
        this._T = 4835;
        this._CL = "D\\Gads2019__Counters";
        // noCheck has to be set before init, because init reads it for the type check.
        this.noCheck = flag;

        this.init(obj);
    }

    /**
     * Constructor with json object
     *
     * @param obj
     * @throws Exception
     */
    public Counters(JSONObject obj) throws Exception {
        this._T = 4835;
        this._CL = "D\\Gads2019__Counters";

        this.init(obj);
    }

    /**
     * Null unless obj has a "_t" equal to this code; a non-numeric "_t" reads as 0.
     */
    public static Counters cast(JSONObject obj) throws Exception {
        Counters res = null;

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4835)
                res = new Counters(obj);
        }

        return res;
    }

    /**
     * Init object with different interface
     *
     * @param obj
     * @throws Exception
     */
    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;

        if (!this.noCheck) {
            if (obj.has("_t") && obj.optInt("_t") != this._T) {
                // Only a present, different "_t" throws, and the message names the expected code,
                // not the received one.
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // Missing keys count as null
        if (obj.isNull("paid")) {
            this.paid = null;
        } else {
            // optBoolean is true only for boolean true or the string "true" in any case. Any other
            // value, such as 1, reads as false.
            this.paid = obj.optBoolean("paid");
        }

        if (obj.isNull("subscribed")) {
            this.subscribed = null;
        } else {
            this.subscribed = obj.optBoolean("subscribed");
        }

        if (obj.isNull("videoShared")) {
            this.videoShared = null;
        } else {
            this.videoShared = obj.optBoolean("videoShared");
        }

    }

    /**
     * Convert object to json to send
     *
     * @return
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);
        // A null flag leaves its key out because put removes keys given null, and init reads it
        // back as null.
        res.put("paid", this.paid);
        res.put("subscribed", this.subscribed);
        res.put("videoShared", this.videoShared);

        return res;
    }
}
