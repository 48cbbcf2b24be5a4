/*
 * Maps a reply tagged 917 to candy, messageTxt, ok and tickets and back again; cast and the JSON
 * constructors reach init, which checks the tag before it copies the fields.
 */
package lv.zentabex.api.d.halloween15.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class NomRe extends ApiStruct {
	public boolean noCheck = false;
	public Integer candy;
	public String messageTxt;
	public Boolean ok;
	public Integer tickets;
	public NomRe(){
		_T=917;
		_CL="D\\Halloween15__NomRe";
	}
	
	public NomRe(JSONObject o,boolean checkType) throws Exception{
		_T=917;
		_CL="D\\Halloween15__NomRe";
		noCheck=checkType;
		init(o);
	}
	public NomRe(JSONObject o) throws Exception{
		_T=917;
		_CL="D\\Halloween15__NomRe";
		init(o);
	}
	public static NomRe cast(JSONObject o) throws Exception{
		NomRe obj=null;
		if(o!=null&&o.has("_t")){
			if(o.optInt("_t")!=917) return null;
			obj=new NomRe(o);
		}
		return obj;
	}
	public void init(JSONObject o) throws Exception{
		if(o==null){
			return;
		}
		if(!noCheck&&o.has("_t")&&o.optInt("_t")!=_T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		
		// optInt gives 0 for a missing candy or tickets key, so those fields are never null after
		// init, unlike ok, which stays null when its key is missing or JSON null.
		candy=o.optInt("candy");
		// Read only when the key is present and not JSON null, so otherwise messageTxt keeps its
		// previous value.
		if(o.has("messageTxt")&&!o.isNull("messageTxt")){
			messageTxt=o.optString("messageTxt",null);
		}
		ok=(o.isNull("ok")?null:o.optBoolean("ok"));
		tickets=o.optInt("tickets");
	}
	public JSONObject toJSON() throws JSONException{
		JSONObject o=super.toJSON();
		o.put("_t",_T);
		o.put("candy",candy);
		o.put("messageTxt",messageTxt);
		o.put("ok",ok);
		o.put("tickets",tickets);
		return o;
	}
}
