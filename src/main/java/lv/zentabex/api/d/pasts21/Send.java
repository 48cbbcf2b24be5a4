/*
 * Builds a send request that carries a card id, a message and explicit receiver ids. It also
 * carries optional values for an age range, sex, friends, mega and responding. The reply is parsed
 * into a SaveCardRe, as in SaveCard. Fields marked @Nullable are simply left out of the JSON when
 * they are null, because org.json removes a key that is put with a null value.
 */
package lv.zentabex.api.d.pasts21;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts21.struct.SaveCardRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<SaveCardRe> {

  public @Nullable Integer age_from;
  public @Nullable Integer age_to;
  public Integer cid;
  public @Nullable Boolean friends;
  public @Nullable Boolean mega;
  public String msg;
  /**
   * The list starts empty rather than null because toJSON loops over it without a check, and a
   * null list here would throw a NullPointerException during serialisation.
   */
  public List<Integer> receivers = new ArrayList<>();
  public @Nullable Integer responding;
  public @Nullable Integer sex;

  {
    this._T = 5667;
    this._CL = "D\\Pasts21__Send";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    re = new SaveCardRe(is);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<SaveCardRe> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("age_from", this.age_from);
    json.put("age_to", this.age_to);
    json.put("cid", this.cid);
    json.put("friends", this.friends);
    json.put("mega", this.mega);
    json.put("msg", this.msg);
    // receivers is always written, even as [] when the list is empty; for example, ids 3 and 7
    // become "receivers":[3,7].
    JSONArray jo_receivers = new JSONArray();
    for (Integer item_receivers : receivers)
      jo_receivers.put(item_receivers);
    json.put("receivers", jo_receivers);
    json.put("responding", this.responding);
    json.put("sex", this.sex);
    return json;
  }

}
