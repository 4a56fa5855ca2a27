/*
 * One expandable group node for a BaseNode tree list, carrying a header title and an image
 * resource string and returning the child nodes shown beneath it when expanded.
 */
package com.dorrefen.foreoasianapp.appresourcelib.adapter;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class LegalRootNode extends BaseExpandNode implements NodeFooterImp {
    private List<BaseNode> childNode;
    private String title;
    private String imgRes;

    public LegalRootNode(List<BaseNode> childNode, String title,  String imgRes) {
        this.childNode = childNode;
        this.title = title;
        this.imgRes = imgRes;

    }

    public String getTitle() {
        return title;
    }

    public String getImgRes() {
        return imgRes;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    /**
     * Returning null tells the node adapter that no footer row follows this group's children.
     */
    @Override
    public BaseNode getFooterNode() {
        return null;
    }
}
