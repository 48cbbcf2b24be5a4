/*
 * Builds a type-5686 request that carries a page number and an optional cid and type, and turns
 * the reply into a Conversations object. toJSON supplies the request body, and _re parses the
 * response into re.
 */
package lv.zentabex.api.d.klikskis;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.Conversations;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get conversations.
 * Response type is lv.zentabex.api.d.klikskis.struct.Conversations
 */
public class GetConversations extends lv.zentabex.api.ApiMethod<Conversations>{
  // API Method parameters
  public Integer pg;
  public @Nullable Integer cid;
  public @Nullable String type;

  public GetConversations(){
    _T = 5686;
    _CL = "D\\Klikskis__GetConversations";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    re = new Conversations(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Conversations> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    //put parameters
    json.put("cid", cid);
    json.put("pg", pg);
    json.put("type", type);
    return json;
  }
}
