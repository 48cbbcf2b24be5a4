/*
 * Builds a type-5702 request that carries cid, text and type, and parses the reply into a single
 * Message object held in re.
 */
package lv.zentabex.api.d.klikskis;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.d.klikskis.struct.Message
 */
public class SendMessage extends lv.zentabex.api.ApiMethod<Message>{
  // API Method parameters
  public Integer cid;
  public String text;
  /**
   * Here type is an Integer, whereas GetConversations sends its type parameter as a String.
   */
  public Integer type;

  public SendMessage(){
    _T = 5702;
    _CL = "D\\Klikskis__SendMessage";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    // The reply is parsed as one Message, and any parsing exception propagates out of _re.
    re = new Message(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Message> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    //put parameters
    json.put("cid", cid);
    json.put("text", text);
    json.put("type", type);
    return json;
  }
}
