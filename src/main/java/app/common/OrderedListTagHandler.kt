package app.common

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class OrderedListTagHandler : Html.TagHandler {
    private var listTag: String? = null
    private var atItemStart = true
    private var itemIndex = 1

    /**
     * The opening flag is ignored. Toggling atItemStart tells opens from closes, so myli tags must
     * be strictly paired.
     */
    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        if (tag == "myol") {
            listTag = tag
        }
        if (tag == "myli") {
            if (atItemStart) {
                // write the item number
                if (itemIndex > 1) {
                    // every item after the first starts on a new line
                    output.append("\n")
                }
                // Three items yield "\t1. a\n\t2. b\n\t3. c". itemIndex never resets within one
                // instance.
                output.append("\t${itemIndex}. ")
                atItemStart = false
                itemIndex++
            } else {
                // closing tag: the next myli starts a new item
                atItemStart = true
            }
        }
    }
}
