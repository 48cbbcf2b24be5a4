package lv.zentabex.api.d.malaizija;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.malaizija.struct.GetGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<GetGameRe> {
    /**
     * Known value for additionalAction. The field is a plain String, so nothing here restricts it
     * to this constant.
     */
    public static final String ADDITIONALACTION_PICKPIECE = "pickpiece";
    @Nullable
    public String additionalAction;
    /**
     * Game type
     */
    public Integer gameType;
    public Integer pg;

    public GetGame() {
        _T = 1322;
        _CL = "D\\Malaizija__GetGame";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new GetGameRe(object);
    }

    /**
     * @param successListener Listener for request results
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGameRe> successListener) {
        this.successListener = successListener;
    }

    /**
     * @return An object that can be serialized into JSON object and sent as API request
     * @throws JSONException Exception while creating JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null additionalAction leaves the key out of the body entirely.
        json.put("additionalAction", additionalAction);
        json.put("gameType", gameType);
        // pg and gameType are Integer, so a null value omits its key instead of sending zero.
        json.put("pg", pg);

        return json;
    }

    /**
     * Source-only retention: the compiler drops this annotation, and it cannot be read by
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdditionalAction {
    }
}
