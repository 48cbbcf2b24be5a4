package lv.zentabex.api.posts.select;

import lv.zentabex.api.ApiSelect;

/** Definē, kādi ieraksta dati tiks atgriezti kā atbilde.
 */
public class ItemSelect extends ApiSelect{

    /**
     * structFields lists every field name this select knows. The setters below pass the same
     * strings to _fields. A new field needs an entry here plus its own setter pair, spelled
     * identically.
     */
    public ItemSelect() {
        _T = 502;
        _CL = "Posts__Item";
        structFields.add("author");
        structFields.add("blogId");
        structFields.add("canComment");
        structFields.add("cat");
        structFields.add("comCount");
        structFields.add("coverImage");
        structFields.add("created");
        structFields.add("galleryItem");
        structFields.add("href");
        structFields.add("id");
        structFields.add("intro");
        structFields.add("isDraft");
        structFields.add("jsonText");
        structFields.add("likeCount");
        structFields.add("mosaicItems");
        structFields.add("permissions");
        structFields.add("rssLink");
        structFields.add("sayItem");
        structFields.add("shortUrl");
        structFields.add("text");
        structFields.add("title");
        structFields.add("type");
        structFields.add("uid");
        structFields.add("url");
        structFields.add("user");
        structFields.add("views");
    }


    /**
    * Pievienot atgriežamajiem datiem autora informāciju
    */
    public ItemSelect author() {
        // The no-argument form only ever selects. Use author(false) to deselect.
        return author(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem autora informāciju
     */
    public ItemSelect author(boolean value) {
        // true adds "author" to _fields and false removes it. Returning this lets calls chain.
        if (value) _fields.add("author");
        else _fields.remove("author");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem bloga identifikatoru
    */
    public ItemSelect blogId() {
        return blogId(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem bloga identifikatoru
     */
    public ItemSelect blogId(boolean value) {
        // "blogId" must match its structFields entry exactly.
        if (value) _fields.add("blogId");
        else _fields.remove("blogId");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem norādi vai par ierakstu drīkst komentēt
    */
    public ItemSelect canComment() {
        return canComment(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem norādi vai par ierakstu drīkst komentēt
     */
    public ItemSelect canComment(boolean value) {
        // "canComment" must match its structFields entry exactly.
        if (value) _fields.add("canComment");
        else _fields.remove("canComment");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta kategoriju
    */
    public ItemSelect cat() {
        return cat(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta kategoriju
     */
    public ItemSelect cat(boolean value) {
        // "cat" must match its structFields entry exactly.
        if (value) _fields.add("cat");
        else _fields.remove("cat");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem komentāru skaits
    */
    public ItemSelect comCount() {
        return comCount(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem komentāru skaits
     */
    public ItemSelect comCount(boolean value) {
        // "comCount" must match its structFields entry exactly.
        if (value) _fields.add("comCount");
        else _fields.remove("comCount");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta titulattēla datus
    */
    public ItemSelect coverImage() {
        return coverImage(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta titulattēla datus
     */
    public ItemSelect coverImage(boolean value) {
        // "coverImage" must match its structFields entry exactly.
        if (value) _fields.add("coverImage");
        else _fields.remove("coverImage");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta izveidošanas laiks
    */
    public ItemSelect created() {
        return created(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta izveidošanas laiks
     */
    public ItemSelect created(boolean value) {
        // "created" must match its structFields entry exactly.
        if (value) _fields.add("created");
        else _fields.remove("created");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem galerijas daļas dati
    */
    public ItemSelect galleryItem() {
        return galleryItem(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem galerijas daļas dati
     */
    public ItemSelect galleryItem(boolean value) {
        // "galleryItem" must match its structFields entry exactly.
        if (value) _fields.add("galleryItem");
        else _fields.remove("galleryItem");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem saite uz ierakstu
    */
    public ItemSelect href() {
        return href(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem saite uz ierakstu
     */
    public ItemSelect href(boolean value) {
        // "href" must match its structFields entry exactly.
        if (value) _fields.add("href");
        else _fields.remove("href");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta identifikators
    */
    public ItemSelect id() {
        return id(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta identifikators
     */
    public ItemSelect id(boolean value) {
        // "id" must match its structFields entry exactly.
        if (value) _fields.add("id");
        else _fields.remove("id");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta ievadteksts
    */
    public ItemSelect intro() {
        return intro(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta ievadteksts
     */
    public ItemSelect intro(boolean value) {
        // "intro" must match its structFields entry exactly.
        if (value) _fields.add("intro");
        else _fields.remove("intro");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem norādi vai ieraksts ir melnraksts
    */
    public ItemSelect isDraft() {
        return isDraft(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem norādi vai ieraksts ir melnraksts
     */
    public ItemSelect isDraft(boolean value) {
        // "isDraft" must match its structFields entry exactly.
        if (value) _fields.add("isDraft");
        else _fields.remove("isDraft");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta saturs JSON formātā
    */
    public ItemSelect jsonText() {
        return jsonText(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta saturs JSON formātā
     */
    public ItemSelect jsonText(boolean value) {
        // "jsonText" must match its structFields entry exactly.
        if (value) _fields.add("jsonText");
        else _fields.remove("jsonText");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta patīk skaits
    */
    public ItemSelect likeCount() {
        return likeCount(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta patīk skaits
     */
    public ItemSelect likeCount(boolean value) {
        // "likeCount" must match its structFields entry exactly.
        if (value) _fields.add("likeCount");
        else _fields.remove("likeCount");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta mozaīkas elementus
    */
    public ItemSelect mosaicItems() {
        return mosaicItems(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta mozaīkas elementus
     */
    public ItemSelect mosaicItems(boolean value) {
        // "mosaicItems" must match its structFields entry exactly.
        if (value) _fields.add("mosaicItems");
        else _fields.remove("mosaicItems");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta redzamības parametrus
    */
    public ItemSelect permissions() {
        return permissions(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta redzamības parametrus
     */
    public ItemSelect permissions(boolean value) {
        // "permissions" must match its structFields entry exactly.
        if (value) _fields.add("permissions");
        else _fields.remove("permissions");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem RSS saite
    */
    public ItemSelect rssLink() {
        return rssLink(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem RSS saite
     */
    public ItemSelect rssLink(boolean value) {
        // "rssLink" must match its structFields entry exactly.
        if (value) _fields.add("rssLink");
        else _fields.remove("rssLink");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ar ierakstu saistīto sayItem
    */
    public ItemSelect sayItem() {
        return sayItem(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ar ierakstu saistīto sayItem
     */
    public ItemSelect sayItem(boolean value) {
        // "sayItem" must match its structFields entry exactly.
        if (value) _fields.add("sayItem");
        else _fields.remove("sayItem");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem saīsinātā saite
    */
    public ItemSelect shortUrl() {
        return shortUrl(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem saīsinātā saite
     */
    public ItemSelect shortUrl(boolean value) {
        // "shortUrl" must match its structFields entry exactly.
        if (value) _fields.add("shortUrl");
        else _fields.remove("shortUrl");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta tekstuālais saturs
    */
    public ItemSelect text() {
        return text(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta tekstuālais saturs
     */
    public ItemSelect text(boolean value) {
        // "text" must match its structFields entry exactly.
        if (value) _fields.add("text");
        else _fields.remove("text");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta virsraksts
    */
    public ItemSelect title() {
        return title(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta virsraksts
     */
    public ItemSelect title(boolean value) {
        // "title" must match its structFields entry exactly.
        if (value) _fields.add("title");
        else _fields.remove("title");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta tips
    */
    public ItemSelect type() {
        return type(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta tips
     */
    public ItemSelect type(boolean value) {
        // "type" must match its structFields entry exactly.
        if (value) _fields.add("type");
        else _fields.remove("type");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta īpašnieka lietotāja identifikators
    */
    public ItemSelect uid() {
        return uid(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta īpašnieka lietotāja identifikators
     */
    public ItemSelect uid(boolean value) {
        // "uid" must match its structFields entry exactly.
        if (value) _fields.add("uid");
        else _fields.remove("uid");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta saite
    */
    public ItemSelect url() {
        return url(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta saite
     */
    public ItemSelect url(boolean value) {
        // "url" must match its structFields entry exactly.
        if (value) _fields.add("url");
        else _fields.remove("url");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ar ierakstu saistīts lietotājs
    */
    public ItemSelect user() {
        return user(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ar ierakstu saistīts lietotājs
     */
    public ItemSelect user(boolean value) {
        // "user" must match its structFields entry exactly.
        if (value) _fields.add("user");
        else _fields.remove("user");

        return this;
    }
    /**
    * Pievienot atgriežamajiem datiem ieraksta skatījumu skaits
    */
    public ItemSelect views() {
        return views(true);
    }
    /**
     * Iestatīt, vai atgriezt atgriežamajiem datiem ieraksta skatījumu skaits
     */
    public ItemSelect views(boolean value) {
        // "views" must match its structFields entry exactly.
        if (value) _fields.add("views");
        else _fields.remove("views");

        return this;
    }
    /**
     * Overridden only to narrow the return type. After all(), a chain can still call the
     * ItemSelect setters.
     */
    @Override
    public ItemSelect all() {
        super.all();
        return this;
    }

    /**
     * Same narrowing for the boolean form. The actual work stays in the base class.
     */
    @Override
    public ItemSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
