/*
 * Requests a user's counter data, optionally with the say flag, and parses the reply into
 * Counters. toJSON writes type code 5380 under "_t" and say on top of the base serialisation, and
 * _re stores the parsed result in re.
 */
package lv.zentabex.api.d.gads2020;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2020.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Returns general counter data for a user
 */
public class GetCounters extends ApiMethod<Counters> {

     @Nullable
     public Boolean say;

     public GetCounters() {
          this._T = 5380;
          this._CL = "D\\Gads2020__GetCounters";
     }

     @Override
     public void _re(JSONObject jsonObject) throws Exception {
          this.re = new Counters(jsonObject);
     }

     @Override
     public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
          this.successListener = onSuccessListener;
     }

     @Override
     public JSONObject toJSON() throws JSONException {
          JSONObject jo = super.toJSON();
          jo.put("_t", this._T);
          // With org.json, putting null removes the key, so a null say leaves "say" out of the
          // request entirely.
          jo.put("say", say);
          return jo;
     }
}
