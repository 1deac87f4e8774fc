/*
 * Models a chapter tree three levels deep. Every level has the same five scalar fields: id, name,
 * temp_id, paper_id and is_free. The top and middle levels also hold a list of the next level
 * down, while the bottom level has none. Only the top level has setters; the two nested levels are
 * read-only after Gson fills them.
 */
package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * A chapter of a book, with up to two levels of sub-chapters below it. The screen copies the
 * lower levels into entities of this class, hence the setters.
 */
public class BookMarkCapterEntity {
    private int id;
    private String name;
    private String temp_id;
    private int paper_id;
    private int is_free;
    /**
     * Gson leaves this null when the JSON has no children key, so check it before iterating.
     */
    private List<ChildrenDTO> children;

    public int getId() {
        return id;
    }

    /**
     * No setter exists for children. An entity filled only through these setters therefore keeps a
     * null children list.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    /**
     * The second level has the same scalar fields as the top, and its children are the third
     * level.
     */
    public static class ChildrenDTO {
        private int id;
        private String name;
        private String temp_id;
        private int paper_id;
        private int is_free;
        /**
         * This is null when the JSON lacks the key, just as at the top level.
         */
        private List<ChildrenDTOA> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTemp_id() {
            return temp_id;
        }

        public int getPaper_id() {
            return paper_id;
        }

        public int getIs_free() {
            return is_free;
        }

        public List<ChildrenDTOA> getChildren() {
            return children;
        }

        /**
         * This is the deepest level. It has no children field, so any deeper nesting in the JSON
         * is dropped by Gson.
         */
        public static class ChildrenDTOA {
            private int id;
            private String name;
            private String temp_id;
            private int paper_id;
            /**
             * is_free is an int here as at every level, while temp_id stays a string.
             */
            private int is_free;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTemp_id() {
                return temp_id;
            }

            public int getPaper_id() {
                return paper_id;
            }

            public int getIs_free() {
                return is_free;
            }
        }
    }
}
