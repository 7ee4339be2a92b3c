// Stands in for the diagram renderer's model link: a node that joins two nodes.
package ilog.views.sdm.model;

public interface IlvSDMLink extends IlvSDMNode
{
  IlvSDMNode getFrom();

  IlvSDMNode getTo();

  void setFrom(IlvSDMNode from);

  void setTo(IlvSDMNode to);
}
