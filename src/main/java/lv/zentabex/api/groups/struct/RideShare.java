/*
 * Converts a JSON object tagged with type code 2776 to and from a struct holding an enabled flag
 * and optional from/to Place endpoints with their integer ids. Each constructor sets the code
 * before calling init, which checks it against the incoming "_t". cast chooses the concrete class
 * from "_t" before any parsing happens.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.location.struct.Place;

import org.json.JSONException;
import org.json.JSONObject;

public class RideShare extends ApiStruct {

    public boolean noCheck = false;

    public Boolean enabled;

    @Nullable
    public Place from;

    @Nullable
    public Integer fromId;

    @Nullable
    public Place to;

    @Nullable
    public Integer toId;


    public RideShare() {
        super();
        this._T = 2776;
        this._CL = "Groups__RideShare";
    }

    public RideShare(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 2776;
        this._CL = "Groups__RideShare";

        this.noCheck = noCheck;
        init(obj);
    }

    public RideShare(JSONObject obj) throws Exception {
        super();
        this._T = 2776;
        this._CL = "Groups__RideShare";

        init(obj);
    }

    /**
     * Gives an AutoDirection for "_t" 2416, which the return type makes a RideShare subclass, and
     * a RideShare for 2776. A null input, a missing "_t" or any other code returns null rather
     * than throwing.
     */
    public static RideShare cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }

        if (obj.has("_t")) {
            int type = obj.optInt("_t");

            switch(type) {
            case 2416:
                return new AutoDirection(obj);
            case 2776:
                return new RideShare(obj);
            }

        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        if(!noCheck) {
            // A missing "_t" passes. A non-numeric one reads as 0 through optInt and so fails the
            // match. The message shows the expected code, not the one received.
            if(obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        this.enabled = (obj.isNull("enabled") ? null : obj.optBoolean("enabled"));
        // Endpoints are set only when present, so a second init on an object without "from" keeps
        // the old Place. fromId, read through isNull, becomes null in that case.
        if(obj.has("from") && !obj.isNull("from")) {
            this.from = new Place(obj.optJSONObject("from"));
        }
        this.fromId = (obj.isNull("fromId") ? null : obj.optInt("fromId"));
        if(obj.has("to") && !obj.isNull("to")) {
            this.to = new Place(obj.optJSONObject("to"));
        }
        this.toId = (obj.isNull("toId") ? null : obj.optInt("toId"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("enabled", this.enabled);
        // org.json removes a key put with null, so a missing endpoint is left out of the output
        // rather than written as JSON null.
        if(this.from == null) {
            json.put("from", this.from);
        } else {
            json.put("from", this.from.toJSON());
        }
        json.put("fromId", this.fromId);
        if(this.to == null) {
            json.put("to", this.to);
        } else {
            json.put("to", this.to.toJSON());
        }
        json.put("toId", this.toId);

        return json;
    }
}
