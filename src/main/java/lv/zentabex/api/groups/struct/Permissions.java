/*
 * Holds eleven permission flags for a group, read from and written to JSON tagged 2550. init
 * checks the tag and then reads each flag the same way, so every flag keeps three states: true,
 * false, or null when missing. toJSON writes each non-null flag under its original key after the
 * tag.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Permissions extends ApiStruct {
	public boolean noCheck = false;

	public Boolean admin;
	public Boolean blocked;
	public Boolean confirm;
	public Boolean fmember;
	public Boolean guest;
	public Boolean invite;
	public Boolean join;
	public Boolean member;
	public Boolean owner;
	public Boolean read;
	public Boolean write;

	public Permissions() {
		super();
		_T = 2550;
		_CL = "Groups__Permissions";
	}

	public Permissions(JSONObject object,boolean noCheck0) throws Exception{
		super();
		_T = 2550;
		_CL = "Groups__Permissions";
		noCheck = noCheck0;
		init(object);
	}

	public Permissions(JSONObject object) throws Exception{
		super();
		_T = 2550;
		_CL = "Groups__Permissions";
		init(object);
	}

	public static Permissions cast(JSONObject object) throws Exception{
		Permissions ret = null;
		if(object!=null && object.has("_t")){
			if(object.optInt("_t")==2550){
				ret = new Permissions(object);
			}
		}
		return ret;
	}

	public void init(JSONObject object) throws Exception{
		if(object==null)return;
		if(!noCheck && object.has("_t")){
			if(object.optInt("_t")!=_T){
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}
		// isNull covers both an absent key and JSON null, giving null; otherwise optBoolean gives
		// true or false. A non-boolean value also ends up false, so {"admin":1} yields
		// admin=false.
		admin = object.isNull("admin") ? null : object.optBoolean("admin");
		blocked = object.isNull("blocked") ? null : object.optBoolean("blocked");
		confirm = object.isNull("confirm") ? null : object.optBoolean("confirm");
		fmember = object.isNull("fmember") ? null : object.optBoolean("fmember");
		guest = object.isNull("guest") ? null : object.optBoolean("guest");
		invite = object.isNull("invite") ? null : object.optBoolean("invite");
		// The field name join matches the JSON key exactly.
		join = object.isNull("join") ? null : object.optBoolean("join");
		member = object.isNull("member") ? null : object.optBoolean("member");
		owner = object.isNull("owner") ? null : object.optBoolean("owner");
		read = object.isNull("read") ? null : object.optBoolean("read");
		write = object.isNull("write") ? null : object.optBoolean("write");
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json_obj = super.toJSON();
		// The tag is written explicitly, so output from toJSON passes this class's own init check
		// when read back.
		json_obj.put("_t",_T);
		// A null flag is dropped from the output, because put removes the key for a null value;
		// e.g. admin=null, read=true produces {"read":true} plus the tag and base fields.
		json_obj.put("admin",admin);
		json_obj.put("blocked",blocked);
		json_obj.put("confirm",confirm);
		json_obj.put("fmember",fmember);
		json_obj.put("guest",guest);
		json_obj.put("invite",invite);
		json_obj.put("join",join);
		json_obj.put("member",member);
		json_obj.put("owner",owner);
		json_obj.put("read",read);
		json_obj.put("write",write);
		return json_obj;
	}

}
