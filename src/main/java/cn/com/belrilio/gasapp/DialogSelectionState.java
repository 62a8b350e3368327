/*
 * Pairs a mutable selected flag with the dialog it belongs to. The byte constructor only delegates
 * to the private one.
 */
package cn.com.belrilio.gasapp;

final class DialogSelectionState
{
  public boolean selected;
  final YfpSearchMinxiDialog dialog;

  private DialogSelectionState(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  DialogSelectionState(YfpSearchMinxiDialog dialog, byte unused)
  {
    this(dialog);
  }
}
