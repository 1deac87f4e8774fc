/*
 * Mirrors a knowledge-point tree four levels deep. Every level carries id, name, pid and is_end,
 * and each level except the last holds a list of the next. All members are read-only getters, so
 * the tree is set only by deserialisation. A flat, per-node form would need a separate walk of the
 * tree, because none of these levels holds its depth or position.
 */
package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * A knowledge point of a subject with up to three levels of children, as the server sends the
 * tree.
 */
public class CustomKnowledgeTest {
    private int id;
    private String name;
    private int pid;
    /**
     * is_end is an int flag as the server sends it, not a boolean.
     */
    private int is_end;
    /**
     * This is null when the node has no children key in the JSON, so walkers must check it before
     * descending.
     */
    private List<ChildrenDTO> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public int getIs_end() {
        return is_end;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    /**
     * The second level has the same four scalar fields and holds the third level.
     */
    public static class ChildrenDTO {
        private int id;
        private String name;
        private int pid;
        private int is_end;
        private List<ChildrenDTONext> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPid() {
            return pid;
        }

        public int getIs_end() {
            return is_end;
        }

        public List<ChildrenDTONext> getChildren() {
            return children;
        }

        /**
         * The third level has the same shape again and holds the fourth.
         */
        public static class ChildrenDTONext {
            private int id;
            private String name;
            private int pid;
            private int is_end;
            private List<ChildrenDTOFour> children;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getPid() {
                return pid;
            }

            public int getIs_end() {
                return is_end;
            }

            public List<ChildrenDTOFour> getChildren() {
                return children;
            }

            /**
             * This is the deepest level. It has no children field, so Gson silently ignores any
             * nesting below it.
             */
            public static class ChildrenDTOFour {
                private int id;
                private String name;
                private int pid;
                private int is_end;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getPid() {
                    return pid;
                }

                public int getIs_end() {
                    return is_end;
                }
            }
        }
    }
}
