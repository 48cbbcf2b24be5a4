/*
 * Holds an offer post with an optional link and title, built on Basic rather than Base.
 * Constructors let the base class read the source first, set the type code 1146 and run init,
 * which rejects a different "_t" unless noCheck is set. cast returns an instance only when "_t"
 * matches, and toJSON adds both strings to the base JSON.
 */
package lv.zentabex.api.today.posts.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class Offer extends Basic {
    /**
     * Data fields
     */
    /**
     * Offer link
     */
    @Nullable
    public String offerLink;

    /**
     * Offer title
     */
    @Nullable
    public String offerTitle;

    /**
     * Constructor
     */
    public Offer() {
        this._T = 1146;
        this._CL = "Today\\Posts__Offer";
    }


    /**
     * Separate from the base class's noCheck, which the constructors set to true; the one-argument
     * constructor leaves this one false, so its check is strict.
     */
    public boolean noCheck = false;

    /**
     * Constructor
     *
     * @param src      JSON source
     * @param noCheck  true to disable strict (App <-> API) type checking, false otherwise
     */
    public Offer(JSONObject src, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 1146;
        this._CL = "Today\\Posts__Offer";

        this.noCheck = noCheck;

        init(src);
    }

    /**
     * Constructor
     *
     * @param src JSON source
     */
    public Offer(JSONObject src) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 1146;
        this._CL = "Today\\Posts__Offer";

        init(src);
    }

    /**
     * Cast class to proper type
     */
    public static Offer cast(JSONObject src) throws Exception {
        // A null source, a missing "_t" or a different "_t" all give null, although init itself
        // would accept a source without "_t".
        if (src != null) {
            if (src.has("_t")) {
                if (src.optInt("_t") != 1146) {
                    return null;
                } else {
                    return new Offer(src);
                }
            }
        }
        return null;
    }

    /**
     * Initiate object
     */
    @Override
    public void init(JSONObject src) throws Exception {

        if (src == null) { return; }

        if (!this.noCheck) {
            if (src.has("_t")) {
                if (src.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }

        // Both fields stay null when their keys are absent or JSON null, and toJSON then omits
        // them, since org.json removes keys put with a null value.
        if (src.has("offerLink") && !src.isNull("offerLink")) {
            this.offerLink = src.optString("offerLink", null);
        }

        if (src.has("offerTitle") && !src.isNull("offerTitle")) {
            this.offerTitle = src.optString("offerTitle", null);
        }

    }

    /**
     * Encode object to json
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("offerLink", this.offerLink);
        json.put("offerTitle", this.offerTitle);

        return json;
    }
}
