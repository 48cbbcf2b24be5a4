/*
 * Chainable field choice for the "Gallery__Video" type. The constructor sets _T and _CL and
 * registers seven names in structFields: format, h, iphoneReady, iphoneUrl, ready, url and w. Each
 * name has a no-argument method that passes true and a boolean method that adds the name to
 * _fields or removes it, and all of them return this. The all overrides only narrow the return
 * type.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class VideoSelect extends ApiSelect {

	public VideoSelect() {
		super();
		this._T = 84;
		this._CL = "Gallery__Video";
	
		// Each string registered here is the same one its field method writes into _fields.
		structFields.add("format");
		structFields.add("h");
		structFields.add("iphoneReady");
		structFields.add("iphoneUrl");
		structFields.add("ready");
		structFields.add("url");
		structFields.add("w");
	}

	/**
	 * Shorthand for format(true), so it can add the name but never remove it.
	 */
	public VideoSelect format(){
		return format(true);
	}

	public VideoSelect h(){
		return h(true);
	}

	public VideoSelect iphoneReady(){
		return iphoneReady(true);
	}

	public VideoSelect iphoneUrl(){
		return iphoneUrl(true);
	}

	public VideoSelect ready(){
		return ready(true);
	}

	public VideoSelect url(){
		return url(true);
	}

	public VideoSelect w(){
		return w(true);
	}

	/**
	 * true adds "format" to _fields and false removes it. Every boolean method below follows this
	 * shape with its own name.
	 */
	public VideoSelect format(boolean Include){
		if (Include){
			_fields.add("format");
		}
		else{
			_fields.remove("format");
		}

		return this;
	}

	public VideoSelect h(boolean Include){
		if (Include){
			_fields.add("h");
		}
		else{
			_fields.remove("h");
		}

		return this;
	}

	public VideoSelect iphoneReady(boolean Include){
		if (Include){
			_fields.add("iphoneReady");
		}
		else{
			_fields.remove("iphoneReady");
		}

		return this;
	}

	public VideoSelect iphoneUrl(boolean Include){
		if (Include){
			_fields.add("iphoneUrl");
		}
		else{
			_fields.remove("iphoneUrl");
		}

		return this;
	}

	public VideoSelect ready(boolean Include){
		if (Include){
			_fields.add("ready");
		}
		else{
			_fields.remove("ready");
		}

		return this;
	}

	public VideoSelect url(boolean Include){
		if (Include){
			_fields.add("url");
		}
		else{
			_fields.remove("url");
		}

		return this;
	}

	public VideoSelect w(boolean Include){
		if (Include){
			_fields.add("w");
		}
		else{
			_fields.remove("w");
		}

		return this;
	}

	/**
	 * Overridden so that all() returns VideoSelect, which keeps methods such as url() or w()
	 * callable afterwards in the chain.
	 */
	@Override
	public VideoSelect all() {
		super.all();
		return this;
	}

	@Override
	public VideoSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
