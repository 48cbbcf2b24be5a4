/*
 * Builds a type-5687 request with an optional from value and parses the reply into a Counters
 * object stored in re.
 */
package lv.zentabex.api.d.klikskis;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.d.klikskis.struct.Counters
 */
public class GetCounters extends lv.zentabex.api.ApiMethod<Counters>{
  // API Method parameters
  public @Nullable String from;

  public GetCounters(){
    _T = 5687;
    _CL = "D\\Klikskis__GetCounters";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    // Parsing happens here, and any exception it raises propagates out of _re, which declares
    // throws Exception.
    re = new Counters(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    //put parameters
    json.put("from", from);
    return json;
  }
}
