package lv.zentabex.api.d.dainas.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card info
 *  
 */
public class CardItem extends ApiStruct {
  
  /* ID */
  public Integer cid;
  
  /* Image URL */
  public String image;
  
  /* Image thumb */
  public String thumb;
  
  /* Video URL */
  @Nullable
  public String video;
  
  /* Video thumb */
  @Nullable
  public String videoThumb;
  
  /* If true, field check will be turned off */
  public boolean noCheck = false;
  
  public CardItem() {
    _T = 3897;
    _CL = "D\\Dainas__CardItem";
  }
  
  
  /**
   * Fields typecode validation will be turned off if noCheck=true
   * 
   */
  public CardItem(JSONObject o, boolean noCheck) throws Exception {
    _T = 3897;
    _CL = "D\\Dainas__CardItem";
    this.noCheck = noCheck;
    init(o);
  }
  
  
  public CardItem(JSONObject o) throws Exception {
    _T = 3897;
    _CL = "D\\Dainas__CardItem";
    init(o);
  }
  
  
  /**
   * Return CardItem object if it is possible to build from this JSON object
   * 
   */
  public static CardItem cast(JSONObject o) throws Exception {
    CardItem model = null;
    if(o == null) return model;
    // Returns null for a null object, a missing "_t" or any other type code. A match is parsed
    // with type checking on.
    if(o.has("_t")) {
      int type = o.optInt("_t");
      // This literal must equal the code set in the constructors, or init would throw on objects
      // that cast accepted.
      if(type == 3897) {
        model = new CardItem(o);
      }
    }
    return model;
  }
  
  
  /**
   * Parse object from JSON object
   * 
   */
  public void init(JSONObject o) throws Exception {
    // A null object leaves every field at its default, so new CardItem(null) is an empty item.
    if(o == null) return;
    if(!noCheck) {
      // An object without "_t" is accepted; only a present, different code throws.
      if(o.has("_t")) {
        int type = o.optInt("_t");
        if(type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }
    }
      
    // A missing or non-numeric "cid" reads as 0, never null.
    cid = o.optInt("cid");
      
    // An absent or JSON-null string leaves the field untouched.
    if(o.has("image") && !o.isNull("image")) image = o.optString("image", null);
      
    if(o.has("thumb") && !o.isNull("thumb")) thumb = o.optString("thumb", null);
      
    if(o.has("video") && !o.isNull("video")) video = o.optString("video", null);
      
    if(o.has("videoThumb") && !o.isNull("videoThumb")) videoThumb = o.optString("videoThumb", null);
      
  }
  
  
  /**
   * Create JSON object value from this object
   * 
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    o.put("cid", cid);
    // Null fields are dropped by put, so an item without video produces no "video" key.
    o.put("image", image);
    o.put("thumb", thumb);
    o.put("video", video);
    o.put("videoThumb", videoThumb);
    return o;
  }
  
}
