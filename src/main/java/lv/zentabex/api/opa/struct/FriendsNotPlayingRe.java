/*
 * Holds a map from integer keys to strings under type code 603. init takes the map either as a
 * JSON object with numeric-string keys or as an array indexed from 0. toJSON always writes it back
 * as an object keyed by the integers' text, and cast builds one only from objects tagged 603.
 */
package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsNotPlayingRe extends ApiStruct {

  /**
   * Filled by init without clearing, so repeated init calls accumulate entries and a later key
   * overwrites an earlier one.
   */
  public Map<Integer, String> friends = new HashMap<Integer, String>();
  public boolean noCheck = false;

  public FriendsNotPlayingRe() { 
    _T = 603;
    _CL = "Opa__FriendsNotPlayingRe";
  }

  public FriendsNotPlayingRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 603;
    _CL = "Opa__FriendsNotPlayingRe";

    this.noCheck = noCheck;
    init(json);
  }

  public FriendsNotPlayingRe(JSONObject json) throws Exception {
    _T = 603;
    _CL = "Opa__FriendsNotPlayingRe";

    init(json);
  }
  
  public static FriendsNotPlayingRe cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 603) return null;
      return new FriendsNotPlayingRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

      if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
        throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
      if (json.isNull("friends") == false)
      {
        Object o = json.opt("friends");
        if (o instanceof JSONObject)
        {
              JSONObject j = (JSONObject) o;
              Iterator<String> it = j.keys();
              while (it.hasNext())
              {
                  String k = it.next();
                  // A non-numeric key throws NumberFormatException; a JSON null value is stored as
                  // a null string.
                  this.friends.put(Integer.parseInt(k),j.optString(k, null));
              }
        }
        else if (o instanceof JSONArray)
        {
              JSONArray ja = (JSONArray) o;
              for( int i = 0 ; i < ja.length() ; i++ )
              {
                  // For ["a","b"] this stores 0 to "a" and 1 to "b".
                  this.friends.put( i , ja.optString( i , null) );
              }
        }
      }
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    

        JSONObject ls_friends = new JSONObject();
        for( Object k : this.friends.keySet().toArray() )
        {
          // A null value makes put drop that key, so null entries from init do not reappear in the
          // output.
          ls_friends.put( k.toString() , this.friends.get(k) );
        }
        json.put("friends", ls_friends);		

    return json;
  }
}
