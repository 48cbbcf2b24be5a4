/*
 * Builds the request for the paged achievements call: toJSON writes the optional uid next to the
 * type code, and when a reply arrives _re turns its JSON into a GetAchievementsRe stored in re.
 */
package lv.zentabex.api.achievements;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.achievements.struct.GetAchievementsRe;
import lv.zentabex.api.base.Pg;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAchievements extends Pg<GetAchievementsRe> {

  public @Nullable Integer uid;

  public GetAchievements() {
    super();
    _T = 1404;
    _CL = "Achievements__GetAchievements";
  }

  @Override
  public void _re(JSONObject jsonObj) throws Exception {
    // The GetAchievementsRe constructor throws if the reply carries a different "_t", so a
    // mismatched reply surfaces as an exception here.
    re = new GetAchievementsRe(jsonObj);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetAchievementsRe> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // A null uid makes put remove the key, so the request carries no "uid" at all.
    json.put("uid", uid);

    return json;
  }

}
