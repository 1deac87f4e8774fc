/*
 * Converts a typed knowledge-point hierarchy, up to four levels deep, into TreeNode trees, and
 * separately tags a JSON form of such a hierarchy with each node's depth. getList walks the typed
 * list depth first. It copies each entry into a CacheCustomKnowledgeTest that records its depth in
 * leve and a running position in index, and collects the root nodes in the field list.
 * createCapterObject does the same depth tagging on JSON text by calling itself once for each
 * level of children.
 */
package com.dravenor.postgraduatebank.ui.dialog;

import com.dravenor.postgraduatebank.entity.CacheCustomKnowledgeTest;
import com.dravenor.postgraduatebank.entity.CustomKnowledgeTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import treenode.TreeNode;

public class RecursionCapter {

    private TreeNode<CacheCustomKnowledgeTest> treeNode;
    private TreeNode<CacheCustomKnowledgeTest> treeNodesec;
    private TreeNode<CacheCustomKnowledgeTest> treeNodethree;
    /**
     * getList empties this map on every call, and nothing else in this class writes to it.
     */
    public Map<Integer, String> setCheckedknowledgemap = new HashMap<>();
    /**
     * getList appends roots to this list and returns the same instance rather than a new one. The
     * list is not emptied between calls.
     */
    private List<TreeNode<CacheCustomKnowledgeTest>> list = new ArrayList<>();
    private List<CustomKnowledgeTest> customKnowledgeTests;
    private String jsonarrayknowledge;
    private JSONArray jsondata;
    private int indexChecked = 0;
    private int nextleve = 0;

    /**
     * The knowledge points as the server lists them, and the same list as JSON text.
     */
    public RecursionCapter(List<CustomKnowledgeTest> customKnowledgeTests, String jsonarrayknowledge) {
        this.customKnowledgeTests = customKnowledgeTests;
        this.jsonarrayknowledge = jsonarrayknowledge;
    }

    /**
     * index counts every node across all levels in depth-first pre-order, so it is unique in the
     * whole tree and not just among siblings. Example: root A with children B and D, where B has
     * child C, gives A=0, B=1, C=2, D=3.
     */
    public List<TreeNode<CacheCustomKnowledgeTest>> getList() {
        //先清空选中记录
        setCheckedknowledgemap.clear();
        //第一层
        int index = 0;
        // A null source list adds nothing, and the method returns whatever the list already holds.
        if (customKnowledgeTests != null) {
            for (CustomKnowledgeTest oneknowledge : customKnowledgeTests) {
                CacheCustomKnowledgeTest cacheCustomKnowledgeTest = new CacheCustomKnowledgeTest();
                cacheCustomKnowledgeTest.setId(oneknowledge.getId());
                cacheCustomKnowledgeTest.setName(oneknowledge.getName());
                cacheCustomKnowledgeTest.setPid(oneknowledge.getPid());
                cacheCustomKnowledgeTest.setIs_end(oneknowledge.getIs_end());
                // Every node starts enabled. leve records depth: 0 for roots, up to 3 for the
                // fourth level.
                cacheCustomKnowledgeTest.setDisabled(false);
                cacheCustomKnowledgeTest.setLeve(0);
                cacheCustomKnowledgeTest.setIndex(index);
                TreeNode<CacheCustomKnowledgeTest> oneNode = new TreeNode<>(cacheCustomKnowledgeTest);
                list.add(oneNode);
                // index is incremented before the children are visited, which makes the numbering
                // pre-order. Top-level children are iterated with no null check, so each top-level
                // entry needs a non-null children list.
                index = index + 1;
                //第二层
                for (CustomKnowledgeTest.ChildrenDTO sec_oneknowledge : oneknowledge.getChildren()) {

                    CacheCustomKnowledgeTest sec_cacheCustomKnowledgeTest = new CacheCustomKnowledgeTest();
                    sec_cacheCustomKnowledgeTest.setId(sec_oneknowledge.getId());
                    sec_cacheCustomKnowledgeTest.setName(sec_oneknowledge.getName());
                    sec_cacheCustomKnowledgeTest.setPid(sec_oneknowledge.getPid());
                    sec_cacheCustomKnowledgeTest.setIs_end(sec_oneknowledge.getIs_end());
                    sec_cacheCustomKnowledgeTest.setDisabled(false);
                    sec_cacheCustomKnowledgeTest.setLeve(1);
                    sec_cacheCustomKnowledgeTest.setIndex(index);
                    TreeNode<CacheCustomKnowledgeTest> secNode = new TreeNode<>(sec_cacheCustomKnowledgeTest);
                    oneNode.addChild(secNode);
                    index = index + 1;

                    // Second- and third-level entries may have null children; such entries become
                    // leaves.
                    if (sec_oneknowledge.getChildren() != null) {
                        //第一级 第三层
                        for (CustomKnowledgeTest.ChildrenDTO.ChildrenDTONext sec_onethree : sec_oneknowledge.getChildren()) {
                            CacheCustomKnowledgeTest three_cacheCustomKnowledgeTest = new CacheCustomKnowledgeTest();
                            three_cacheCustomKnowledgeTest.setId(sec_onethree.getId());
                            three_cacheCustomKnowledgeTest.setName(sec_onethree.getName());
                            three_cacheCustomKnowledgeTest.setPid(sec_onethree.getPid());
                            three_cacheCustomKnowledgeTest.setIs_end(sec_onethree.getIs_end());
                            three_cacheCustomKnowledgeTest.setDisabled(false);
                            three_cacheCustomKnowledgeTest.setLeve(2);
                            three_cacheCustomKnowledgeTest.setIndex(index);

                            TreeNode<CacheCustomKnowledgeTest> threeNode = new TreeNode<>(three_cacheCustomKnowledgeTest);
                            secNode.addChild(threeNode);
                            index = index + 1;
                            // 第一级 第四层
                            if (sec_onethree.getChildren() != null) {
                                for (CustomKnowledgeTest.ChildrenDTO.ChildrenDTONext.ChildrenDTOFour sec_onefour : sec_onethree.getChildren()) {
                                    CacheCustomKnowledgeTest four_cacheCustomKnowledgeTest = new CacheCustomKnowledgeTest();
                                    four_cacheCustomKnowledgeTest.setId(sec_onefour.getId());
                                    four_cacheCustomKnowledgeTest.setName(sec_onefour.getName());
                                    four_cacheCustomKnowledgeTest.setPid(sec_onefour.getPid());
                                    four_cacheCustomKnowledgeTest.setIs_end(sec_onefour.getIs_end());
                                    four_cacheCustomKnowledgeTest.setDisabled(false);
                                    four_cacheCustomKnowledgeTest.setLeve(3);
                                    four_cacheCustomKnowledgeTest.setIndex(index);
                                    // The walk stops at this fourth level, and nothing below it is
                                    // read.
                                    threeNode.addChild(new TreeNode<>(four_cacheCustomKnowledgeTest));
                                    index = index + 1;
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Adds a "leve" depth field to every object in the JSON array text and returns the updated
     * text. With isparent true, top-level objects get leve 0. Each object's children get its leve
     * plus one before the method recurses into them with isparent false, so every element already
     * has leve at that point. Example: [{"children":[{"children":[{}]}]}] gets leve 0, 1 and 2
     * from the outside in.
     */
    public String createCapterObject(String jsonarray, boolean isparent) {
        JSONArray jsonarraycapter = null;
        try {
            jsonarraycapter = new JSONArray(jsonarray);
            for (int i = 0; i < jsonarraycapter.length(); i++) {
                JSONObject onecapterobject = jsonarraycapter.getJSONObject(i);
                if (isparent) {
                    onecapterobject.put("leve", 0);
                }

                if (onecapterobject.has("children")) {
                    JSONArray childrenArray = onecapterobject.getJSONArray("children");
                    for (int a = 0; a < childrenArray.length(); a++) {
                        JSONObject childrenOne = childrenArray.getJSONObject(a);
                        childrenOne.put("leve", onecapterobject.getInt("leve") + 1);
                    }
                    // The recursive result comes back as text, so it is parsed into a new
                    // JSONArray that replaces the untagged children.
                    onecapterobject.put("children", new JSONArray(createCapterObject(childrenArray.toString(), false)));
                }
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and objects handled before it keep their tags. If
            // the input is not a JSON array at all, jsonarraycapter stays null and the toString
            // below throws NullPointerException.
            e.printStackTrace();
        }
        return jsonarraycapter.toString();
    }
}
