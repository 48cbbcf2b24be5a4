/*
 * Converts one conversation record between a JSON object and public fields. init reads each key
 * with the org.json opt and isNull accessors, and toJSON writes the fields back with the "_t" type
 * code added. Nested message, image and user values go through their own classes in both
 * directions. Each constructor sets _T before init runs, because init compares the incoming "_t"
 * against it.
 */
package lv.zentabex.api.d.papardes.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct
{
	public Integer id;
	@Nullable
	public Integer messageCount;
	public Integer meter;
	public String rtKey;
	public Boolean unread;
	@Nullable
	public Message lastMessage;
	@Nullable
	public Image customImage;
	public User user;
	
	public boolean noCheck = false;
	public Conversation()
	{
		_T=3113;
		_CL="D\\Papardes__Conversation";
	}
	
	/**
	 * noCheck is set before init runs, so passing true lets an object whose "_t" is not 3113 load
	 * without an exception.
	 */
	public Conversation(JSONObject o,boolean noCheck) throws Exception
	{
		_T=3113;
		_CL="D\\Papardes__Conversation";
		this.noCheck=noCheck;
		init(o);
	}
	public Conversation(JSONObject o) throws Exception
	{
		super();
		_T=3113;
		_CL="D\\Papardes__Conversation";
		init(o);
	}
	
	/**
	 * Returns null for a null object, for one without "_t", or for one whose "_t" is not 3113. For
	 * example, {"_t":3112} gives null rather than an exception.
	 */
	public static Conversation cast(JSONObject o) throws Exception
	{
		if(o!=null && o.has("_t"))
		if(o.optInt("_t")==3113)
			return new Conversation(o);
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
		this.id=o.optInt("id");
		if(o.has("lastMessage")){
			// lastMessage is built with the Message constructor, not with cast. A nested object
			// without "_t" still loads, but one with a different "_t" makes Message.init throw.
			if(!o.isNull("lastMessage"))
				this.lastMessage=new Message(o.optJSONObject("lastMessage"));
		}
		if(!o.isNull("messageCount"))
			this.messageCount=o.optInt("messageCount");
		else
			this.messageCount=null;
		this.meter=o.optInt("meter");
		if(o.has("rtKey")){
			if(!o.isNull("rtKey"))
				this.rtKey=o.optString("rtKey",null);
		}
		if(!o.isNull("unread"))
			this.unread=o.optBoolean("unread");
		else
			this.unread=null;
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
		// The null test avoids calling toJSON on a missing image. put with a null value leaves the
		// key out, so the output then has no customImage entry.
		if(customImage==null)
		o.put("customImage",customImage);
		else
		o.put("customImage",customImage.toJSON());
		o.put("id",id);
		if(lastMessage==null)
		o.put("lastMessage",lastMessage);
		else
		o.put("lastMessage",lastMessage.toJSON());
		o.put("messageCount",messageCount);
		o.put("meter",meter);
		o.put("rtKey",rtKey);
		o.put("unread",unread);
		if(user==null)
		o.put("user",user);
		else
		o.put("user",user.toJSON());
		return o;

	}
}
