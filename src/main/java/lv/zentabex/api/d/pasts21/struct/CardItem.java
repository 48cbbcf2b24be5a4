/*
 * Holds one card: its numeric cid, image and thumb strings, and optional video and videoThumb
 * strings. init fills these from a JSON object after checking its "_t" tag, cast builds an
 * instance only when that tag matches, and toJSON writes the same keys back. InboxItem embeds one
 * CardItem, and CardList holds a list of them.
 */
package lv.zentabex.api.d.pasts21.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends ApiStruct {

  public Integer cid;
  public String image;
  public String thumb;
  public @Nullable String video;
  public @Nullable String videoThumb;
  /**
   * When true, init skips the "_t" comparison. It must be set before init runs, which is why the
   * two-argument constructor assigns it first.
   */
  public boolean noCheck = false;

  {
    this._T = 5650;
    this._CL = "D\\Pasts21__CardItem";
  }

  public CardItem() {

  }

  public CardItem(JSONObject is, boolean noCheck) throws Exception {
    this.noCheck = noCheck;
    init(is);
  }

  public CardItem(JSONObject is) throws Exception {
    init(is);
  }

  /**
   * Returns null for a null object, for one without "_t", and for one whose "_t" differs; e.g.
   * {"_t":5651} yields null, while {"_t":5650,"cid":4} yields a CardItem with cid 4.
   */
  public static CardItem cast(JSONObject is) throws Exception {
    if (is != null) {
      if (is.has("_t")) {
        if ((is.optInt("_t")) == 5650)
          return new CardItem(is);
      } else {
        return null;
      }
    }
    return null;
  }

  public void init(JSONObject is) throws Exception {
    if (is == null)
      return;
    if (!noCheck && is.has("_t") && is.optInt("_t") != _T) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    this.cid = is.optInt("cid");
    if (is.has("image") && !is.isNull("image"))
      this.image = is.optString("image", null);
    if (is.has("thumb") && !is.isNull("thumb"))
      this.thumb = is.optString("thumb", null);
    if (is.has("video") && !is.isNull("video"))
      this.video = is.optString("video", null);
    if (is.has("videoThumb") && !is.isNull("videoThumb"))
      this.videoThumb = is.optString("videoThumb", null);
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("cid", this.cid);
    json.put("image", this.image);
    json.put("thumb", this.thumb);
    json.put("video", this.video);
    json.put("videoThumb", this.videoThumb);

    return json;
  }

}
