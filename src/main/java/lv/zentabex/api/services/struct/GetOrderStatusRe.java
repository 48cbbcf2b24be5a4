/*
 * Holds the reply to an order status query: whether the call succeeded and whether the order is
 * completed. Constructors set type code 739 and call init, which rejects a mismatched "_t" and
 * reads both flags. toJSON writes them back.
 */
package lv.zentabex.api.services.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class GetOrderStatusRe extends ApiStruct {
    /**
     * Order completed
     */
    public Boolean completed;
    /**
     * Operation was successful
     */
    public Boolean ok;

    public GetOrderStatusRe() {
        _T = 739;
        _CL = "Services__GetOrderStatusRe";
    }

    /**
     * Returns null for null input, a missing "_t" or any code other than 739; otherwise it builds
     * a checked instance.
     */
    public static GetOrderStatusRe cast(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return null;
        }
        GetOrderStatusRe castedStruct = null;
        if (jStruct.has("_t")) {
            int type = jStruct.optInt("_t");
            switch (type) {
                case 739:
                    castedStruct = new GetOrderStatusRe(jStruct);
                    break;
                default:
                    return null;
            }
        }
        return castedStruct;
    }

    /**
     * Passing true lets init accept an object whose "_t" differs from 739.
     */
    public GetOrderStatusRe(JSONObject jStruct, boolean noCheck) throws Exception {
        _T = 739;
        _CL = "Services__GetOrderStatusRe";
        this.noCheck = noCheck;
        init(jStruct);
    }

    public GetOrderStatusRe(JSONObject jStruct) throws Exception {
        _T = 739;
        _CL = "Services__GetOrderStatusRe";
        init(jStruct);
    }

    public boolean noCheck = false;

    public void init(JSONObject jStruct) throws Exception {
        if (jStruct == null) {
            return;
        }
        if (!noCheck) {
            if (jStruct.has("_t")) {
                int type = jStruct.optInt("_t");
                if (type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // Both flags have three states. An absent key or JSON null gives null, {"completed":false}
        // gives false, and a non-boolean value reads as false.
        this.completed = jStruct.isNull("completed") ? null : jStruct.optBoolean("completed");
        this.ok = jStruct.isNull("ok") ? null : jStruct.optBoolean("ok");
    }

    /**
     * As JSONObject
     *
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jStruct = super.toJSON();
        jStruct.put("_t", _T);
        // A null flag is left out of the output, because put removes keys whose value is null.
        jStruct.put("completed", completed);
        jStruct.put("ok", ok);
        return jStruct;
    }
}
