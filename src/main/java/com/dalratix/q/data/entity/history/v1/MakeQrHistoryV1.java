/*
 * HistoryV1 entry that adds a displayContent string, set once in the constructor and only read
 * afterwards; id, content, timestamp and type go to the superclass.
 */
package com.dalratix.q.data.entity.history.v1;

public final class MakeQrHistoryV1 extends HistoryV1 {
   private final String displayContent;

   public MakeQrHistoryV1(Integer id, String content, String displayContent, Long timestamp, Integer type) {
      super(id, content, timestamp, type);
      this.displayContent = displayContent;
   }

   public final String getDisplayContent() {
      return this.displayContent;
   }
}
