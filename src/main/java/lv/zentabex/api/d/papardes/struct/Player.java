/*
 * Maps one player entry between JSON and fields. The user and the custom image go through
 * User.cast and Image.cast when read, and through their own toJSON when written.
 */
package lv.zentabex.api.d.papardes.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct
{
	@Nullable
	public Integer emo;
	public Integer relat;
	public User user;
	@Nullable
	public Image customImage;
	
	public boolean noCheck = false;
	public Player()
	{
		_T=3110;
		_CL="D\\Papardes__Player";
	}
	
	public Player(JSONObject o,boolean noCheck) throws Exception
	{
		_T=3110;
		_CL="D\\Papardes__Player";
		this.noCheck=noCheck;
		init(o);
	}
	public Player(JSONObject o) throws Exception
	{
		super();
		_T=3110;
		_CL="D\\Papardes__Player";
		init(o);
	}
	
	public static Player cast(JSONObject o) throws Exception
	{
		if(o!=null && o.has("_t"))
		if(o.optInt("_t")==3110)
			return new Player(o);
		else
			return null;
		return null;
	}

	public void init(JSONObject o) throws Exception
	{

		if(o==null)
			return;
		if(noCheck==false && o.has("_t") && o.optInt("_t")!=_T)
			throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
		if(o.has("customImage")){
			if(!o.isNull("customImage"))
				this.customImage=Image.cast(o.optJSONObject("customImage"));
		}
		// emo is read through isNull and can be null, while relat uses optInt and is 0 when
		// absent. For example, {"relat":2} gives emo null and relat 2.
		if(!o.isNull("emo"))
			this.emo=o.optInt("emo");
		else
			this.emo=null;
		this.relat=o.optInt("relat");
		// user is assigned only when the key holds a non-null value; otherwise the field keeps
		// what it had.
		if(o.has("user")){
			if(!o.isNull("user"))
				this.user=User.cast(o.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o=super.toJSON();
		o.put("_t",this._T);
		// The null test avoids calling toJSON on a missing image. Putting null leaves the
		// customImage key out of the result.
		if(customImage==null)
		o.put("customImage",customImage);
		else
		o.put("customImage",customImage.toJSON());
		o.put("emo",emo);
		o.put("relat",relat);
		if(user==null)
		o.put("user",user);
		else
		o.put("user",user.toJSON());
		return o;

	}
}
