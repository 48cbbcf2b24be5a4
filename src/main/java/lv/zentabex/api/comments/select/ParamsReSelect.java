/*
 * Builds the set of parameter field names a caller asks for on the comments parameters type. Each
 * no-argument method forwards true to its boolean twin. Each boolean method adds its exact name to
 * the inherited _fields on true, removes it on false, and returns this for chaining. The
 * constructor sets _T and _CL and then registers the same thirty names in structFields, in an
 * order slightly different from the order of the methods.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class ParamsReSelect extends ApiSelect
{
	/**
	 * DS and _nodeId are declared ahead of the lower-case names. The order of method declarations
	 * has no effect, because each method only touches its own string.
	 */
	public ParamsReSelect DS() { return DS(true); }
	/**
	 * The leading underscore is part of both the method name and the string it stores, so the name
	 * in _fields matches the structFields entry "_nodeId" character for character.
	 */
	public ParamsReSelect _nodeId() { return _nodeId(true); }
	public ParamsReSelect canAdd() { return canAdd(true); }
	public ParamsReSelect canOrder() { return canOrder(true); }
	public ParamsReSelect canRate() { return canRate(true); }
	public ParamsReSelect canReply() { return canReply(true); }
	public ParamsReSelect canTrack() { return canTrack(true); }
	public ParamsReSelect cid() { return cid(true); }
	public ParamsReSelect disableBackNext() { return disableBackNext(true); }
	public ParamsReSelect disableShowNewAnimation() { return disableShowNewAnimation(true); }
	public ParamsReSelect dislikeType() { return dislikeType(true); }
	public ParamsReSelect editor() { return editor(true); }
	public ParamsReSelect emptyText() { return emptyText(true); }
	public ParamsReSelect fid() { return fid(true); }
	public ParamsReSelect galOwner() { return galOwner(true); }
	public ParamsReSelect galOwnerTitle() { return galOwnerTitle(true); }
	public ParamsReSelect h() { return h(true); }
	public ParamsReSelect hideTitle() { return hideTitle(true); }
	public ParamsReSelect id() { return id(true); }
	public ParamsReSelect isBanned() { return isBanned(true); }
	public ParamsReSelect lastSeen() { return lastSeen(true); }
	public ParamsReSelect likeType() { return likeType(true); }
	public ParamsReSelect maxLevels() { return maxLevels(true); }
	public ParamsReSelect order() { return order(true); }
	public ParamsReSelect pg() { return pg(true); }
	public ParamsReSelect placeHolder() { return placeHolder(true); }
	public ParamsReSelect profiles() { return profiles(true); }
	public ParamsReSelect rtKey() { return rtKey(true); }
	public ParamsReSelect title() { return title(true); }
	public ParamsReSelect type() { return type(true); }

	/**
	 * Toggles "DS" in _fields and returns this. Every boolean method through type(boolean) has
	 * this same shape, so new ParamsReSelect().cid().fid().cid(false) leaves "fid" added and "cid"
	 * added and then removed.
	 */
	public ParamsReSelect DS(boolean add) {
		if (add) _fields.add("DS");
			else _fields.remove("DS");
		return this;
	}
	public ParamsReSelect _nodeId(boolean add) {
		if (add) _fields.add("_nodeId");
			else _fields.remove("_nodeId");
		return this;
	}
	public ParamsReSelect canAdd(boolean add) {
		if (add) _fields.add("canAdd");
			else _fields.remove("canAdd");
		return this;
	}
	public ParamsReSelect canOrder(boolean add) {
		if (add) _fields.add("canOrder");
			else _fields.remove("canOrder");
		return this;
	}
	public ParamsReSelect canRate(boolean add) {
		if (add) _fields.add("canRate");
			else _fields.remove("canRate");
		return this;
	}
	public ParamsReSelect canReply(boolean add) {
		if (add) _fields.add("canReply");
			else _fields.remove("canReply");
		return this;
	}
	public ParamsReSelect canTrack(boolean add) {
		if (add) _fields.add("canTrack");
			else _fields.remove("canTrack");
		return this;
	}
	/**
	 * "cid" and "fid" are also field names in ItemSelect, but here they are toggled through this
	 * class's own methods and return a ParamsReSelect.
	 */
	public ParamsReSelect cid(boolean add) {
		if (add) _fields.add("cid");
			else _fields.remove("cid");
		return this;
	}
	public ParamsReSelect disableBackNext(boolean add) {
		if (add) _fields.add("disableBackNext");
			else _fields.remove("disableBackNext");
		return this;
	}
	public ParamsReSelect disableShowNewAnimation(boolean add) {
		if (add) _fields.add("disableShowNewAnimation");
			else _fields.remove("disableShowNewAnimation");
		return this;
	}
	public ParamsReSelect dislikeType(boolean add) {
		if (add) _fields.add("dislikeType");
			else _fields.remove("dislikeType");
		return this;
	}
	public ParamsReSelect editor(boolean add) {
		if (add) _fields.add("editor");
			else _fields.remove("editor");
		return this;
	}
	public ParamsReSelect emptyText(boolean add) {
		if (add) _fields.add("emptyText");
			else _fields.remove("emptyText");
		return this;
	}
	public ParamsReSelect fid(boolean add) {
		if (add) _fields.add("fid");
			else _fields.remove("fid");
		return this;
	}
	public ParamsReSelect galOwner(boolean add) {
		if (add) _fields.add("galOwner");
			else _fields.remove("galOwner");
		return this;
	}
	public ParamsReSelect galOwnerTitle(boolean add) {
		if (add) _fields.add("galOwnerTitle");
			else _fields.remove("galOwnerTitle");
		return this;
	}
	public ParamsReSelect h(boolean add) {
		if (add) _fields.add("h");
			else _fields.remove("h");
		return this;
	}
	public ParamsReSelect hideTitle(boolean add) {
		if (add) _fields.add("hideTitle");
			else _fields.remove("hideTitle");
		return this;
	}
	public ParamsReSelect id(boolean add) {
		if (add) _fields.add("id");
			else _fields.remove("id");
		return this;
	}
	/**
	 * "isBanned", like every flag-style name here, is only a string in _fields; this class holds
	 * no values, only which names are selected.
	 */
	public ParamsReSelect isBanned(boolean add) {
		if (add) _fields.add("isBanned");
			else _fields.remove("isBanned");
		return this;
	}
	public ParamsReSelect lastSeen(boolean add) {
		if (add) _fields.add("lastSeen");
			else _fields.remove("lastSeen");
		return this;
	}
	public ParamsReSelect likeType(boolean add) {
		if (add) _fields.add("likeType");
			else _fields.remove("likeType");
		return this;
	}
	public ParamsReSelect maxLevels(boolean add) {
		if (add) _fields.add("maxLevels");
			else _fields.remove("maxLevels");
		return this;
	}
	public ParamsReSelect order(boolean add) {
		if (add) _fields.add("order");
			else _fields.remove("order");
		return this;
	}
	public ParamsReSelect pg(boolean add) {
		if (add) _fields.add("pg");
			else _fields.remove("pg");
		return this;
	}
	public ParamsReSelect placeHolder(boolean add) {
		if (add) _fields.add("placeHolder");
			else _fields.remove("placeHolder");
		return this;
	}
	public ParamsReSelect profiles(boolean add) {
		if (add) _fields.add("profiles");
			else _fields.remove("profiles");
		return this;
	}
	public ParamsReSelect rtKey(boolean add) {
		if (add) _fields.add("rtKey");
			else _fields.remove("rtKey");
		return this;
	}
	public ParamsReSelect title(boolean add) {
		if (add) _fields.add("title");
			else _fields.remove("title");
		return this;
	}
	public ParamsReSelect type(boolean add) {
		if (add) _fields.add("type");
			else _fields.remove("type");
		return this;
	}


	/**
	 * Calls the inherited all() and returns this as a ParamsReSelect, so methods of this class can
	 * be chained after it.
	 */
	public @Override ParamsReSelect all() { super.all(); return this; }
	/**
	 * The boolean form works the same way; the meaning of add is left to the inherited method.
	 */
	public @Override ParamsReSelect all(boolean add) { super.all(add); return this; }

	public ParamsReSelect() {
		super();
		_T = 67;
		_CL = "Comments__ParamsRe";

		// The registration order differs from the method order: "DS" sits between "dislikeType"
		// and "editor", and "_nodeId" comes last after "type". Every one of the thirty method
		// names still appears exactly once.
		structFields.add("canAdd");
		structFields.add("canOrder");
		structFields.add("canRate");
		structFields.add("canReply");
		structFields.add("canTrack");
		structFields.add("cid");
		structFields.add("disableBackNext");
		structFields.add("disableShowNewAnimation");
		structFields.add("dislikeType");
		structFields.add("DS");
		structFields.add("editor");
		structFields.add("emptyText");
		structFields.add("fid");
		structFields.add("galOwner");
		structFields.add("galOwnerTitle");
		structFields.add("h");
		structFields.add("hideTitle");
		structFields.add("id");
		structFields.add("isBanned");
		structFields.add("lastSeen");
		structFields.add("likeType");
		structFields.add("maxLevels");
		structFields.add("order");
		structFields.add("pg");
		structFields.add("placeHolder");
		structFields.add("profiles");
		structFields.add("rtKey");
		structFields.add("title");
		structFields.add("type");
		structFields.add("_nodeId");
	}

}
