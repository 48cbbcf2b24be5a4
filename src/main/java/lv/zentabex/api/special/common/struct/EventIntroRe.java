/*
 * Holds one nullable isFollowing flag read from a reply JSON object and written back out. Every
 * constructor sets the same _T and _CL. Those that take data call init, which checks the "_t" tag
 * against _T unless noCheck is set. cast only builds an instance for tagged, matching JSON.
 */
package lv.zentabex.api.special.common.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class EventIntroRe extends ApiStruct {

  // Is currently authorized user following
  public Boolean isFollowing;

  /**
   * Set only through the two-argument constructor, before init, to let a different "_t" through.
   */
  public boolean noCheck = false;

  public EventIntroRe() {
    _T = 3982;
    _CL = "Special\\Common__EventIntroRe";
  }

  public EventIntroRe(JSONObject data, boolean noCheck) throws Exception {
    _T = 3982;
    _CL = "Special\\Common__EventIntroRe";
    this.noCheck = noCheck;
    init(data);
  }

  public EventIntroRe(JSONObject data) throws Exception {
    _T = 3982;
    _CL = "Special\\Common__EventIntroRe";
    init(data);
  }

  /**
   * Null, untagged or differently tagged input all give null here, although the constructor would
   * accept untagged input.
   */
  public static EventIntroRe cast(JSONObject data) throws Exception {
    EventIntroRe result = null;
    if (data != null && data.has("_t")) {
      if (data.optInt("_t") != 3982) return null;
      result = new EventIntroRe(data);
    }
    return result;
  }

  // init fields from JSONObject
  public void init(JSONObject data) throws Exception {
    if (data == null) return;

    // An absent "_t" passes; a different one throws unless noCheck is set.
    if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }

    // A missing or null key yields null, e.g. {} gives null and {"isFollowing":false} gives FALSE.
    isFollowing = data.isNull("isFollowing") ? null : data.optBoolean("isFollowing");
  }

  // get JSONObject that represents this object
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject data = super.toJSON();
    data.put("_t", _T);

    // When isFollowing is null the key is removed from the output.
    data.put("isFollowing", isFollowing);

    return data;
  }
}
