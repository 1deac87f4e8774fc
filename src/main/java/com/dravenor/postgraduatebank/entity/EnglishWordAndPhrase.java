/*
 * Maps one question about a word or phrase. word_info gives the word's symbol and note, and ABCD
 * holds one object per option letter. Gson fills everything by matching field names to JSON keys,
 * which is why the fields are named A, B, C, D and ABCD.
 */
package com.dravenor.postgraduatebank.entity;

/**
 * A word or phrase question: the word with its symbol and note, and four options A to D, each
 * showing its note.
 */
public class EnglishWordAndPhrase {
    private WordInfoDTO word_info;
    /**
     * The field name must stay ABCD exactly, because Gson matches it to the JSON key when no
     * SerializedName is given.
     */
    private ABCDDTO ABCD;

    public WordInfoDTO getWord_info() {
        return word_info;
    }

    public ABCDDTO getABCD() {
        return ABCD;
    }

    public static class WordInfoDTO {
        private String word;
        private String symbol;
        private String note;

        public String getWord() {
            return word;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getNote() {
            return note;
        }
    }

    public static class ABCDDTO {
        /**
         * Each option has its own class even though all four hold only a note. Code cannot loop
         * over them as one type.
         */
        private ADTO A;
        private BDTO B;
        private CDTO C;
        private DDTO D;

        public ADTO getA() {
            return A;
        }

        public BDTO getB() {
            return B;
        }

        public CDTO getC() {
            return C;
        }

        public DDTO getD() {
            return D;
        }

        /**
         * The four option classes below are identical, each holding only the note string.
         */
        public static class ADTO {
            private String note;

            public String getNote() {
                return note;
            }
        }

        public static class BDTO {
            private String note;

            public String getNote() {
                return note;
            }
        }

        public static class CDTO {
            private String note;

            public String getNote() {
                return note;
            }
        }

        public static class DDTO {
            private String note;

            public String getNote() {
                return note;
            }
        }
    }
}
